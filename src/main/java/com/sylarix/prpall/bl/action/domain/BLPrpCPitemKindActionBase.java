package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPitemKindDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPitemKind;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * action基类
 */
public class BLPrpCPitemKindActionBase {
    /**
     * Each method below builds a new DBPrpCPitemKind over the caller's DBManager, so the
     * connection and transaction stay with the caller.
     */
    private static Logger logger = Logger.getLogger(BLPrpCPitemKindActionBase.class);

    /**
     * 插入一条数据库记录
     *
     * @param dbManager      DBManager
     * @param prpCPitemKindDto PrpCPitemKindDto
     */
    public void insert(DBManager dbManager, PrpCPitemKindDto prpCPitemKindDto) throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        // The DTO is handed to DBPrpCPitemKind unchanged.
        dbPrpCPitemKind.insert(prpCPitemKindDto);
    }

    /**
     * 以主键作为唯一条件删除数据库中记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param itemKindNo long
     */
    public void delete(DBManager dbManager, String policyNo, long itemKindNo)
            throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        // The record is identified by policyNo and itemKindNo together.
        dbPrpCPitemKind.delete(policyNo, itemKindNo);
    }

    /**
     * 根据过滤条件删除数据库中的记录(注意,不当的过滤条件会导致删除所有记录)
     *
     * @param dbManager  DBManager
     * @param conditions String
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        // Conditions pass through unaltered, and a blank filter is not rewritten to "1=1".
        dbPrpCPitemKind.deleteByConditions(conditions);
    }

    /**
     * 根据主键更新数据库中的记录
     *
     * @param dbManager      DBManager
     * @param prpCPitemKindDto PrpCPitemKindDto
     */
    public void update(DBManager dbManager, PrpCPitemKindDto prpCPitemKindDto) throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        // The target row is chosen by the key fields inside the DTO.
        dbPrpCPitemKind.update(prpCPitemKindDto);
    }

    /**
     * 根据主键查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param itemKindNo long
     * @return PrpCPitemKindDto 查找到的记录
     */
    public PrpCPitemKindDto findByPrimaryKey(DBManager dbManager, String policyNo, long itemKindNo)
            throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        PrpCPitemKindDto prpCPitemKindDto = null;
        // A null result from DBPrpCPitemKind is returned as it is.
        prpCPitemKindDto = dbPrpCPitemKind.findByPrimaryKey(policyNo, itemKindNo);
        return prpCPitemKindDto;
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
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        Collection collection = new ArrayList();
        // A blank filter becomes "1=1", which matches all rows. A null filter throws
        // NullPointerException at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted in a separate query before the page is read, so concurrent changes
        // can make the two disagree.
        int totalRecord =
                dbPrpCPitemKind.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpCPitemKind.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(totalRecord, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据过滤条件,查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return Collection PrpCPitemKindDto的集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        Collection collection = new ArrayList();
        // Blank becomes "1=1", so all rows are returned. Null fails at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpCPitemKind.findByConditions(conditions);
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
        DBPrpCPitemKind dbPrpCPitemKind = new DBPrpCPitemKind(dbManager);
        // Blank becomes "1=1" and counts every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpCPitemKind.getCount(conditions);
    }
}
