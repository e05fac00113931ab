package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPengageDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpCPengage;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * action基类
 */
public class BLPrpCPengageActionBase {
    /**
     * Each method below builds a new DBPrpCPengage over the caller's DBManager, so the connection
     * and any transaction belong to the caller and nothing is kept between calls.
     */
    private static Logger logger = Logger.getLogger(BLPrpCPengageActionBase.class);

    /**
     * 插入一条数据库记录
     *
     * @param dbManager       DBManager
     * @param prpCPengageDto PrpCPengageDto
     */
    public void insert(DBManager dbManager, PrpCPengageDto prpCPengageDto) throws Exception {
        // The DTO is passed through unchanged; any checking of its fields happens in
        // DBPrpCPengage.
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        dbPrpCPengage.insert(prpCPengageDto);
    }

    /**
     * 以主键作为唯一条件删除数据库中记录
     *
     * @param dbManager DBManager
     * @param policyNo  String
     * @param serialNo  long
     * @param lineNo    long
     */
    public void delete(DBManager dbManager, String policyNo, long serialNo, long lineNo)
            throws Exception {
        // The record is picked out by the three key parts together: policyNo, serialNo and lineNo.
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        dbPrpCPengage.delete(policyNo, serialNo, lineNo);
    }

    /**
     * 根据过滤条件删除数据库中的记录(注意,不当的过滤条件会导致删除所有记录)
     *
     * @param dbManager  DBManager
     * @param conditions String
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        // Unlike the query methods, an empty conditions string is not replaced by "1=1" here, so
        // the caller's text reaches DBPrpCPengage exactly as given.
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        dbPrpCPengage.deleteByConditions(conditions);
    }

    /**
     * 根据主键更新数据库中的记录
     *
     * @param dbManager       DBManager
     * @param prpCPengageDto PrpCPengageDto
     */
    public void update(DBManager dbManager, PrpCPengageDto prpCPengageDto) throws Exception {
        // Which row is updated depends on the key fields carried inside the DTO.
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        dbPrpCPengage.update(prpCPengageDto);
    }

    /**
     * 根据主键查找数据库中的记录
     *
     * @param dbManager DBManager
     * @param policyNo  String
     * @param serialNo  long
     * @param lineNo    long
     * @return PrpCPengageDto 查找到的记录
     */
    public PrpCPengageDto findByPrimaryKey(DBManager dbManager, String policyNo, long serialNo,
            long lineNo) throws Exception {
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        PrpCPengageDto prpCPengageDto = null;
        // Whatever DBPrpCPengage returns, including null, is returned to the caller unchanged.
        prpCPengageDto = dbPrpCPengage.findByPrimaryKey(policyNo, serialNo, lineNo);
        return prpCPengageDto;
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
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        Collection collection = new ArrayList();
        // A blank or whitespace-only filter becomes "1=1", which matches every row. A null filter
        // throws NullPointerException at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The total is counted in a separate query that runs before the page is fetched, so rows
        // changed in between can make the total and the page disagree.
        int totalRecord =
                dbPrpCPengage.getCount(SqlUtils.getWherePartForGetCount(conditions));
        // This result replaces the empty ArrayList created above, which is never used.
        collection = dbPrpCPengage.findByConditions(conditions, pageNo, rowsPerPage);
        return new PageRecord(totalRecord, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据过滤条件,查找数据库中的记录
     *
     * @param dbManager  DBManager
     * @param conditions String
     * @return Collection PrpCPengageDto的集合
     */
    public Collection findByConditions(DBManager dbManager, String conditions)
            throws Exception {
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        Collection collection = new ArrayList();
        // Blank becomes "1=1", so the whole table is returned. Null fails at trim().
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpCPengage.findByConditions(conditions);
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
        DBPrpCPengage dbPrpCPengage = new DBPrpCPengage(dbManager);
        // Blank becomes "1=1" and counts all rows. The raw conditions are counted here, while the
        // paged query passes them through SqlUtils.getWherePartForGetCount first.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpCPengage.getCount(conditions);
    }
}
