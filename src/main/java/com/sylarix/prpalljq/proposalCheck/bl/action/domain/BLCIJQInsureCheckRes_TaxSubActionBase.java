package com.sylarix.prpalljq.proposalCheck.bl.action.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain.DBCIJQInsureCheckRes_TaxSub;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 保单</p>
 */
public class BLCIJQInsureCheckRes_TaxSubActionBase {

    private static Logger logger = Logger
            .getLogger(BLCIJQInsureCheckRes_TaxSubActionBase.class);

    /**
     * No state; every method opens its own accessor on the given DBManager.
     */
    public BLCIJQInsureCheckRes_TaxSubActionBase() {
        super();
    }

    /**
     * 插入一条 CIJQInsureCheckRes_TaxSub数据
     * 
     * @param dbManager 数据库连接对象
     * @param dto 数据传输对象
     * @throws Exception 捕获已知的所有异常，通知调用者
     */
    public void insert(DBManager dbManager, CIJQInsureCheckRes_TaxSubDto dto)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        dbtable.insert(dto);
    }

    /**
     * 通过主键删除一条记录;主键唯一;
     * 
     * @param dbManager 数据库连接
     * @param puuid 主键
     * @param pitemNo 主键
     */
    public void delete(DBManager dbManager, String puuid, long pitemNo)
        throws Exception {
        // Rows are keyed by uuid and item number together, so both are needed to hit one row.
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        dbtable.delete(puuid, pitemNo);
    }

    /**
     * 通过组合字串条件删除记录
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     */
    public void deleteByConditions(DBManager dbManager, String sqlConds)
        throws Exception {
        // The condition is used as given; a blank string is not turned into "1=1" here, unlike the
        // query methods.
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        dbtable.deleteByConditions(sqlConds);
    }

    /**
     * update
     * 
     * @param dbManager 数据库连接
     * @param dto 数据传输对象
     */
    public void update(DBManager dbManager, CIJQInsureCheckRes_TaxSubDto dto)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        dbtable.update(dto);
    }

    /**
     * 通过主键查找一条记录
     * 
     * @param dbManager 数据库连接
     * @param puuid 主键
     * @param pitemNo 主键
     * @return dto 数据传输对象
     */
    public CIJQInsureCheckRes_TaxSubDto findByPrimaryKey(DBManager dbManager,
                                                         String puuid,
                                                         long pitemNo)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        CIJQInsureCheckRes_TaxSubDto dto = null;
        // May return whatever the accessor yields for an absent key; callers must check.
        dto = dbtable.findByPrimaryKey(puuid, pitemNo);
        return dto;
    }

    /**
     * 返回页面，通过查询条件
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     * @param curpage 查询页
     * @param pagenums 每页条目数
     * @return PageRecord 该 bean 中有DTOSet（CIJQInsureCheckRes_TaxSubDto列表），mTotalCount（查询总条目数）
     *         ,mTotalPageCount（总页数）,mPageNo（当前页）,mPageSize（每页条目数）
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String sqlConds,
                                       int curpage, int pagenums)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        Collection col = new ArrayList();
        // Blank conditions become "1=1" so the SQL stays valid and selects all rows; null throws
        // on trim.
        if ((sqlConds.trim()).length() == 0) {
            sqlConds = "1=1";
        }
        // Counted separately from the page fetch, so the total may drift from the page if rows
        // change between the two queries.
        int count = dbtable
            .getCount(SqlUtils.getWherePartForGetCount(sqlConds));
        col = dbtable.findByConditions(sqlConds, curpage, pagenums);
        // For example 25 rows at 10 per page with curpage 3 gives the last 5 rows.
        return new PageRecord(count, curpage, 1, pagenums, col);
    }

    /**
     * 通过查询条件返回列表
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     * @return col CIJQInsureCheckRes_TaxSubDto列表
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String sqlConds)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        // This empty list is always overwritten by the query result.
        Collection col = new ArrayList();
        if ((sqlConds.trim()).length() == 0) {
            sqlConds = "1=1";
        }
        col = dbtable.findByConditions(sqlConds);
        return col;
    }

    /**
     * 获得符合查询条件的记录数目
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     * @return int
     */
    public int getCount(DBManager dbManager, String sqlConds)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        if ((sqlConds.trim()).length() == 0) {
            sqlConds = "1=1";
        }
        // Uses the raw condition here, unlike the paged query which first strips it through
        // getWherePartForGetCount.
        return dbtable.getCount(sqlConds);
    }

}
