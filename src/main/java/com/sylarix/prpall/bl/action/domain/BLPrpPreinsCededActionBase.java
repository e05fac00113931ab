package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpPreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Title: BLPrpPreinsCededActionBase</p>
 * 再保审核单：分出信息BL操作类，BLPrpPreinsCededAction的父类
 */
public class BLPrpPreinsCededActionBase {
    private static Logger logger =Logger.getLogger(BLPrpPreinsCededActionBase.class);

    /**
     * 新增
     * @param dbManager
     * @param prpPreinsCededDto
     * @return void
     * @throws java.lang.Exception
     */
    public void insert(DBManager dbManager,PrpPreinsCededDto prpPreinsCededDto) throws Exception {
        // Runs on the caller's dbManager, so the insert joins the caller's transaction.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        dbPrpPreinsCeded.insert(prpPreinsCededDto);
    }

    /**
     * 删除
     * @param dbManager
     * @param endorseNo
     * @return void
     * @throws java.lang.Exception
     */
    public void delete(DBManager dbManager,String endorseNo) throws Exception{
        // Deletes by endorseNo alone, the same key that findByPrimaryKey uses.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        dbPrpPreinsCeded.delete(endorseNo);
    }

    /**
     * 删除
     * @param dbManager
     * @param conditions
     * @return void
     * @throws java.lang.Exception
     */
    public void deleteByConditions(DBManager dbManager,String conditions) throws Exception {
        // conditions is passed through unchanged. A blank string is not turned into "1=1" here,
        // unlike in the query methods.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        dbPrpPreinsCeded.deleteByConditions(conditions);
    }

    /**
     * 更新
     * @param dbManager
     * @param prpPreinsCededDto
     * @return void
     * @throws java.lang.Exception
     */
    public void update(DBManager dbManager,PrpPreinsCededDto prpPreinsCededDto) throws Exception{
        // The row to update is chosen by the DB layer from the DTO's fields.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        dbPrpPreinsCeded.update(prpPreinsCededDto);
    }

    /**
     * 查找
     * @param dbManager
     * @param endorseNo
     * @return PrpPreinsCededDto
     * @throws java.lang.Exception
     */
    public PrpPreinsCededDto findByPrimaryKey(DBManager dbManager,String endorseNo) throws Exception{
        // The lookup result is returned as is, with no extra check for a missing row.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        PrpPreinsCededDto prpPreinsCededDto=null;
        prpPreinsCededDto=dbPrpPreinsCeded.findByPrimaryKey(endorseNo);
        return prpPreinsCededDto;
    }

    /**
     * 根据多个查询条件查找
     * @param dbManager
     * @param conditions
     * @param pageNo
     * @param rowsPerPage
     * @return PageRecord
     * @throws java.lang.Exception
     */
    public PageRecord findByConditions(DBManager dbManager,String conditions, int pageNo, int rowsPerPage) throws Exception  {
        // Paged query. Because the count and the rows come from separate queries, they may
        // disagree if rows change in between.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        Collection collection=new ArrayList();
        // conditions must not be null, since trim() is called on it. A blank string becomes "1=1",
        // which matches all rows.
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        // The count uses the part that SqlUtils.getWherePartForGetCount extracts, while the page
        // fetch uses the full string.
        int count= dbPrpPreinsCeded.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection =dbPrpPreinsCeded.findByConditions(conditions,pageNo,rowsPerPage);
        return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据多个查询条件查找
     * @param dbManager
     * @param conditions
     * @return Collection
     * @throws java.lang.Exception
     */
    public Collection findByConditions(DBManager dbManager,String conditions) throws Exception{
        // Unpaged query. A blank condition returns every row.
        DBPrpPreinsCeded dbPrpPreinsCeded=new DBPrpPreinsCeded(dbManager);
        Collection collection=new ArrayList();
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        collection=dbPrpPreinsCeded.findByConditions(conditions);
        return collection;
    }

    /**
     * 获取记录总数
     * @param dbManager
     * @param conditions
     * @return int
     * @throws java.lang.Exception
     */
    public int getCount(DBManager dbManager,String conditions) throws Exception{
        // A blank condition counts all rows. The string goes to getCount unchanged.
        DBPrpPreinsCeded dbPrpPreinsCeded =new DBPrpPreinsCeded(dbManager);
        if(conditions.trim().length()==0){
            conditions="1=1";
        }
        return dbPrpPreinsCeded.getCount(conditions);
    }

}
