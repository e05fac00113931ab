package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dbsvr.cb.DBPrpWflogGroup;
import com.sylarix.prpall.dto.domain.PrpWflogGroupDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 工作流的工作组信息 BLPrpWflogGroup
 */
public class BLWflogGroupActionBase {
    private static Logger logger = Logger.getLogger(BLWflogGroupActionBase.class);

    /**
     * 新增 工作组信息表
     * @param dbManager DBManager
     * @param prpWflogGroupDto PrpWflogGroupDto
     * @throws Exception
     */
    public void insert(DBManager dbManager, PrpWflogGroupDto prpWflogGroupDto) throws Exception {
        // Each call builds a fresh DBPrpWflogGroup on the caller's DBManager, so transaction scope
        // stays with the caller.
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        dbPrpReinsNotion.insert(prpWflogGroupDto);
    }

    /**
     * 删除 工作组信息表
     * @param dbManager DBManager
     * @param certiNo String
     * @param serialNo int
     * @throws Exception
     */
    public void delete(DBManager dbManager, String certiNo, int serialNo) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        dbPrpReinsNotion.delete(certiNo, serialNo);
    }

    /**
     * 根据查询条件删除 工作组信息表
     * @param dbManager DBManager
     * @param conditions String
     * @throws Exception
     */
    public void deleteByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        dbPrpReinsNotion.deleteByConditions(conditions);
    }

    /**
     * 更新 工作组信息表
     * @param dbManager DBManager
     * @param prpReinsNotionDto PrpWflogGroupDto
     * @throws Exception
     */
    public void update(DBManager dbManager, PrpWflogGroupDto prpReinsNotionDto) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        dbPrpReinsNotion.update(prpReinsNotionDto);
    }

    /**
     * 根据主键寻找 工作组信息表的一条记录dto
     * @param dbManager DBManager
     * @param certiNo String
     * @param serialNo int
     * @return PrpWflogGroupDto
     * @throws Exception
     */
    public PrpWflogGroupDto findByPrimaryKey(DBManager dbManager, String certiNo, int serialNo) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        PrpWflogGroupDto prpReinsNotionDto = null;
        prpReinsNotionDto = dbPrpReinsNotion.findByPrimaryKey(certiNo, serialNo);
        return prpReinsNotionDto;
    }

    /**
     * 根据查询条件:条件,当前页码，每页行数返回符合条件的所有记录，此方法用在分页查询
     * @param dbManager DBManager
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String conditions, int pageNo, int rowsPerPage)
        throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        Collection collection = new ArrayList();
        // A blank condition string becomes "1=1" so the generated WHERE clause still matches every
        // row; a null conditions value throws NullPointerException here.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        // The count runs on the where-part derived from conditions, while the page query below
        // gets the raw conditions, so both must describe the same rows for the page total to
        // agree.
        int count = dbPrpReinsNotion.getCount(SqlUtils.getWherePartForGetCount(conditions));
        collection = dbPrpReinsNotion.findByConditions(conditions, pageNo, rowsPerPage);
        // The third argument is passed as the constant 1 regardless of input; count, pageNo and
        // rowsPerPage come straight from the caller.
        return new PageRecord(count, pageNo, 1, rowsPerPage, collection);
    }

    /**
     * 根据查询条件返回符合条件的所有记录
     * @param dbManager DBManager
     * @param conditions String
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String conditions) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        Collection collection = new ArrayList();
        // Same blank-to-"1=1" rule as the paged query, so an empty filter returns the whole table.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        collection = dbPrpReinsNotion.findByConditions(conditions);
        return collection;
    }

    /**
     * 根据查询条件获取记录数
     * @param dbManager DBManager
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int getCount(DBManager dbManager, String conditions) throws Exception {
        DBPrpWflogGroup dbPrpReinsNotion = new DBPrpWflogGroup(dbManager);
        // Unlike the paged query, the count here receives the conditions directly without SqlUtils
        // processing.
        if (conditions.trim().length() == 0) {
            conditions = "1=1";
        }
        return dbPrpReinsNotion.getCount(conditions);
    }
}
