/*
 * Carries out insert, delete, update, key lookup, query and count for PrpPlimit records by handing
 * each request to a new DBPrpPlimit built on the caller's DBManager. The key lookup and delete
 * take five values together, endorseNo, limitGrade, limitNo, limitType and currency, and pass them
 * on in that order. The query and count methods swap a blank conditions string for "1=1", which is
 * true for every row; deleteByConditions does not.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPlimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 险种限额信息BL操作类，BLPrpPlimitAction的父类
 */
public class BLPrpPlimitActionBase {
    private static Logger logger =Logger.getLogger(BLPrpPlimitActionBase.class);

    /**
     * 新增
     */
    public void insert(DBManager dbManager,PrpPlimitDto prpPlimitDto) throws Exception {
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        dbPrpPlimit.insert(prpPlimitDto);
    }

    /**
     * 删除
     */
    public void delete(DBManager dbManager,String endorseNo,String limitGrade,long limitNo,String limitType,String currency) throws Exception{
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        // The five key values go to the DAO in the same order findByPrimaryKey uses; swapping two
        // String arguments such as limitGrade and limitType would still compile but would name
        // another record.
        dbPrpPlimit.delete(endorseNo,limitGrade,limitNo,limitType,currency);
    }

    /**
     * 删除
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        // conditions is passed as given; a blank string is not turned into "1=1" here.
        dbPrpPlimit.deleteByConditions(conditions);
    }

    /**
     * 更新
     */
    public void update(DBManager dbManager,PrpPlimitDto prpPlimitDto) throws Exception{
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        dbPrpPlimit.update(prpPlimitDto);
    }

    /**
     * 查找
     */
    public PrpPlimitDto findByPrimaryKey(DBManager dbManager,String endorseNo, String limitGrade, long limitNo, String limitType, String currency) throws Exception{
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        PrpPlimitDto prpPlimitDto=null;
        prpPlimitDto=dbPrpPlimit.findByPrimaryKey(endorseNo,limitGrade,limitNo,limitType,currency);
        return prpPlimitDto;
    }

    /**
     * 根据多个查询条件查找
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception  {
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        Collection collection=new ArrayList();
        // conditions must not be null, since trim() is called on it; "  " becomes "1=1" so every
        // row is counted and paged.
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        // The total uses the where part from SqlUtils.getWherePartForGetCount, while the page
        // query gets the full conditions string.
        int count= dbPrpPlimit.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection =dbPrpPlimit.findByConditions(conditions,pageNo,rowsPerPage);
        // count is the total from the count query, not the size of collection, which holds only
        // the page for pageNo and rowsPerPage.
        return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据多个查询条件查找
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
        DBPrpPlimit dbPrpPlimit=new DBPrpPlimit(dbManager);
        Collection collection=new ArrayList();
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        collection=dbPrpPlimit.findByConditions(conditions);
        return collection;
    }

    /**
     * 获取记录总数
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception{
        DBPrpPlimit dbPrpPlimit =new DBPrpPlimit(dbManager);
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        // The whole conditions string is counted here, without getWherePartForGetCount.
        return dbPrpPlimit.getCount(conditions);
    }

}
