package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPfeeDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPfee;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * action基类
 */
public class BLPrpCPfeeActionBase {
    /**
     * Each method below builds a new DBPrpCPfee over the caller's DBManager, so the connection and
     * any transaction stay with the caller.
     */
    private static Logger logger = Logger.getLogger(BLPrpCPfeeActionBase.class);

    /**
     * 插入一条数据库记录
     *
     * @param dbManager      DBManager
     * @param prpCPfeeDto PrpCPfeeDto
     */
    public void insert(DBManager dbManager, PrpCPfeeDto prpCPfeeDto) throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        // The DTO is handed to DBPrpCPfee unchanged.
        dbPrpCPfee.insert(prpCPfeeDto);
    }

    /**
     * 以主键作为唯一条件删除数据库中记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param currency   String
     */
    public void delete(DBManager dbManager, String policyNo, String currency)
            throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        // The record is identified by policyNo and currency together.
        dbPrpCPfee.delete(policyNo, currency);
    }

    /**
     * 根据过滤条件删除数据库中的记录(注意,不当的过滤条件会导致删除所有记录)
     *
     * @param dbManager  DBManager
     * @param conditions String
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        // Conditions pass through unaltered, with no "1=1" substitution for a blank filter.
        dbPrpCPfee.deleteByConditions(conditions);
    }

    /**
     * 根据主键更新数据库中的记录
     *
     * @param dbManager      DBManager
     * @param prpCPfeeDto PrpCPfeeDto
     */
    public void update(DBManager dbManager, PrpCPfeeDto prpCPfeeDto) throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        // The target row is chosen by the key fields inside the DTO.
        dbPrpCPfee.update(prpCPfeeDto);
    }

    /**
     * 根据主键查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param currency   String
     * @return PrpCPfeeDto 查找到的记录
     */
    public PrpCPfeeDto findByPrimaryKey(DBManager dbManager, String policyNo, String currency)
            throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        PrpCPfeeDto prpCPfeeDto = null;
        // A null result from DBPrpCPfee is returned as it is.
        prpCPfeeDto = dbPrpCPfee.findByPrimaryKey(policyNo, currency);
        return prpCPfeeDto;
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
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        Collection collection = new ArrayList();
        // A blank filter becomes "1=1", which matches all rows. A null filter throws
        // NullPointerException at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total comes from its own query, run before the page is fetched.
        int totalRecord =
                dbPrpCPfee.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpCPfee.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(totalRecord, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据过滤条件,查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return Collection PrpCPfeeDto的集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        Collection collection = new ArrayList();
        // Blank becomes "1=1", so the whole table is returned. Null fails at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpCPfee.findByConditions(conditions);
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
        DBPrpCPfee dbPrpCPfee = new DBPrpCPfee(dbManager);
        // Blank becomes "1=1" and counts every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpCPfee.getCount(conditions);
    }
}
