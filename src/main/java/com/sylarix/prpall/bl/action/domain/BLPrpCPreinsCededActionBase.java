/*
 * Gives the business layer insert, delete, update, lookup and count operations on PrpCPreinsCeded
 * records. Each method hands its call to a DBPrpCPreinsCeded built on the caller's DBManager. The
 * class keeps no instance state, so connection and transaction handling stay with the DBManager
 * passed in. Primary-key operations take the policy number alone. The condition-based finders and
 * the counter replace a blank condition with 1=1 before querying, but deleteByConditions passes
 * its condition through unchanged.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPreinsCededDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPreinsCeded;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * action基类
 */
public class BLPrpCPreinsCededActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPreinsCededActionBase.class);

    /**
     * 插入一条数据库记录
     *
     * @param dbManager          DBManager
     * @param prpCPreinsCededDto PrpCPreinsCededDto
     */
    public void insert(DBManager dbManager, PrpCPreinsCededDto prpCPreinsCededDto) throws Exception {
        // A fresh DBPrpCPreinsCeded is built per call on the given dbManager, so every statement
        // runs in whatever connection or transaction that manager holds.
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        dbPrpCPreinsCeded.insert(prpCPreinsCededDto);
    }

    /**
     * 以主键作为唯一条件删除数据库中记录
     *
     * @param dbManager DBManager
     * @param policyNo  String
     */
    public void delete(DBManager dbManager, String policyNo)
            throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        // The record is identified by policyNo only, matching the single-argument findByPrimaryKey
        // below.
        dbPrpCPreinsCeded.delete(policyNo);
    }

    /**
     * 根据过滤条件删除数据库中的记录(注意,不当的过滤条件会导致删除所有记录)
     *
     * @param dbManager  DBManager
     * @param conditions String
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        // No blank-condition check happens here, unlike in the finders; the string reaches the
        // database layer exactly as given.
        dbPrpCPreinsCeded.deleteByConditions(conditions);
    }

    /**
     * 根据主键更新数据库中的记录
     *
     * @param dbManager          DBManager
     * @param prpCPreinsCededDto PrpCPreinsCededDto
     */
    public void update(DBManager dbManager, PrpCPreinsCededDto prpCPreinsCededDto) throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        dbPrpCPreinsCeded.update(prpCPreinsCededDto);
    }

    /**
     * 根据主键查找数据库中的记录
     *
     * @param dbManager DBManager
     * @param policyNo  String
     * @return PrpCPreinsCededDto 查找到的记录
     */
    public PrpCPreinsCededDto findByPrimaryKey(DBManager dbManager, String policyNo)
            throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        PrpCPreinsCededDto prpCPreinsCededDto = null;
        // The result is whatever the database layer returns for this key, passed back without
        // further checks.
        prpCPreinsCededDto = dbPrpCPreinsCeded.findByPrimaryKey(policyNo);
        return prpCPreinsCededDto;
    }

    /**
     * 根据过滤条件,查找数据库中的记录,并分页显示
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @param pageNo     int 当前页号
     * @param rowsPerPage     int  每页记录数
     * @return PageRecord 当前页记录
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
            throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        // This empty list is only a placeholder; it is replaced by the finder's result before use.
        Collection collection = new ArrayList();
        // A blank condition becomes 1=1 so the query still has a valid filter that matches every
        // row. A null condition throws at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count covers every matching row, not just the current page, so the PageRecord can
        // report the full total.
        int totalRecord =
                dbPrpCPreinsCeded.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpCPreinsCeded.findByConditions(conditions, pageNo, rowsPerPage);
        // Example: with 25 matching rows, pageNo 2 and rowsPerPage 10, the PageRecord holds
        // totalRecord 25, page 2, 10 rows per page, and the rows findByConditions returned for
        // that page.
        return new PageRecord(totalRecord, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据过滤条件,查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return Collection PrpCPreinsCededDto的集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        Collection collection = new ArrayList();
        // Same blank-to-1=1 rule as the paged finder, so an empty filter returns all rows.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpCPreinsCeded.findByConditions(conditions);
        return collection;
    }

    /**
     * 根据过滤条件, 统计数据库中满足条件的记录数
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return int 记录数
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpCPreinsCeded dbPrpCPreinsCeded = new DBPrpCPreinsCeded(dbManager);
        // A blank condition counts every row. The raw condition is passed here, not the SqlUtils
        // where-part used by the paged finder.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpCPreinsCeded.getCount(conditions);
    }
}
