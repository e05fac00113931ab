package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPlimitDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPlimit;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * action基类
 */
public class BLPrpCPlimitActionBase {
    /**
     * Each method below builds a new DBPrpCPlimit over the caller's DBManager, so the connection
     * and transaction stay with the caller.
     */
    private static Logger logger = Logger.getLogger(BLPrpCPlimitActionBase.class);

    /**
     * 插入一条数据库记录
     *
     * @param dbManager      DBManager
     * @param prpCPlimitDto PrpCPlimitDto
     */
    public void insert(DBManager dbManager, PrpCPlimitDto prpCPlimitDto) throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        // The DTO is handed to DBPrpCPlimit unchanged.
        dbPrpCPlimit.insert(prpCPlimitDto);
    }

    /**
     * 以主键作为唯一条件删除数据库中记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param limitGrade String
     * @param limitNo    int
     * @param limitType  String
     * @param currency   String
     */
    public void delete(DBManager dbManager, String policyNo, String limitGrade, int limitNo, String limitType,
            String currency) throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        // The key has five parts, passed in this fixed order: policyNo, limitGrade, limitNo,
        // limitType, currency.
        dbPrpCPlimit.delete(policyNo, limitGrade, limitNo, limitType, currency);
    }

    /**
     * 根据过滤条件删除数据库中的记录(注意,不当的过滤条件会导致删除所有记录)
     *
     * @param dbManager  DBManager
     * @param conditions String
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        // Conditions pass through unaltered, and a blank filter is not rewritten to "1=1".
        dbPrpCPlimit.deleteByConditions(conditions);
    }

    /**
     * 根据主键更新数据库中的记录
     *
     * @param dbManager      DBManager
     * @param prpCPlimitDto PrpCPlimitDto
     */
    public void update(DBManager dbManager, PrpCPlimitDto prpCPlimitDto) throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        // The target row is chosen by the five key fields inside the DTO.
        dbPrpCPlimit.update(prpCPlimitDto);
    }

    /**
     * 根据主键查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param policyNo   String
     * @param limitGrade String
     * @param limitNo    int
     * @param limitType  String
     * @param currency   String
     * @return PrpCPlimitDto 查找到的记录
     */
    public PrpCPlimitDto findByPrimaryKey(DBManager dbManager, String policyNo, String limitGrade, int limitNo,
            String limitType, String currency) throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        PrpCPlimitDto prpCPlimitDto = null;
        // Arguments must keep the same five-part order as delete. A null result is returned as it
        // is.
        prpCPlimitDto = dbPrpCPlimit.findByPrimaryKey(policyNo, limitGrade, limitNo, limitType, currency);
        return prpCPlimitDto;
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
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        Collection collection = new ArrayList();
        // A blank filter becomes "1=1", which matches all rows. A null filter throws
        // NullPointerException at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted in its own query before the page is fetched.
        int totalRecord =
                dbPrpCPlimit.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpCPlimit.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(totalRecord, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据过滤条件,查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return Collection PrpCPlimitDto的集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        Collection collection = new ArrayList();
        // Blank becomes "1=1", so the whole table is returned. Null fails at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpCPlimit.findByConditions(conditions);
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
        DBPrpCPlimit dbPrpCPlimit = new DBPrpCPlimit(dbManager);
        // Blank becomes "1=1" and counts every row.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpCPlimit.getCount(conditions);
    }
}
