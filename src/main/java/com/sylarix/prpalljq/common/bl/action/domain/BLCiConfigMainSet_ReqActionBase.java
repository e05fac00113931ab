package com.sylarix.prpalljq.common.bl.action.domain;

import com.sylarix.prpalljq.common.resource.dtofactory.domain.DBCiConfigMainSet_Req;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CiConfigMainSet_ReqDto;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Every method builds a fresh DBCiConfigMainSet_Req on the caller's DBManager, so transaction and
 * connection lifetime stay with the caller; this class holds no state.
 */
public class BLCiConfigMainSet_ReqActionBase

{
    /**
     * Logger for this class
     */
    private static Logger logger = Logger.getLogger(BLCiConfigMainSet_ReqActionBase.class);

    /**
     * 向数据库中插入一条数据
     * @param conn DBManager
     * @param aCiConfigMainSet_ReqDto CiConfigMainSet_ReqDto
     * @throws Exception
     */
    public void insert(DBManager conn,
                       CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //调用其实体数据对象的insert方法添加此实体对象至数据库中
        dbCiConfigMainSet_Req.insert(aCiConfigMainSet_ReqDto);
    }

    /**
     * 向数据库中删除一条数据
     * @param conn DBManager
     * @param nodeId String
     * @throws Exception
     */
    public void delete(DBManager conn, String nodeId) throws Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //调用其实体数据对象的delete方法从数据库中删除此实体对象
        dbCiConfigMainSet_Req.delete(nodeId);
    }

    /**
     * 根据条件删除记录
     * @param conn DBManager
     * @param conditions String
     * @throws Exception
     */
    public void deleteByConditions(DBManager conn, String conditions) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //调用其实体数据对象的deleteByConditions方法从数据库中删除符合条件的记录
        dbCiConfigMainSet_Req.deleteByConditions(conditions);
    }

    /**
     * 向数据库中更新一条数据
     * @param conn DBManager
     * @param aCiConfigMainSet_ReqDto CiConfigMainSet_ReqDto
     * @throws Exception
     */
    public void update(DBManager conn,
                       CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //调用其实体数据对象的update方法修改此实体对象至数据库中
        dbCiConfigMainSet_Req.update(aCiConfigMainSet_ReqDto);
    }

    /**
     * 根据键值对象从查询主键符合的数据
     * @param conn DBManager
     * @param nodeId String
     * @throws Exception
     * @return CiConfigMainSet_ReqDto
     */
    public CiConfigMainSet_ReqDto findByPrimaryKey(DBManager conn,
                                                   String nodeId) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);
        //定义CiConfigMainSet_ReqDto
        CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto = null;

        //调用其实体数据对象的findByPrimaryKey方法查询此实体对象
        aCiConfigMainSet_ReqDto = dbCiConfigMainSet_Req.findByPrimaryKey(
                nodeId);

        // May be null when no row matches nodeId; callers must check before use.
        return aCiConfigMainSet_ReqDto;
    }

    /**
     * 根据条件从数据库中取出相应的数据包，并包装成CiConfigMainSet_ReqDto的集合
     * @param conn DBManager
     * @param conditions String
     * @param currentPage int
     * @param pageSize int
     * @return PageRecord
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager conn, String conditions,
                                       int currentPage,
                                       int pageSize) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //定义CiConfigMainSet_ReqDto集合
        Collection colCiConfigMainSet_ReqDto = new ArrayList();

        //定义total
        int total = 0;

        //如果查询条件为空，则修改其为1=1
        if (conditions.trim().length() == 0) {
            // A blank condition becomes "1=1" so the WHERE clause the DB layer builds stays valid
            // and matches all rows. A null condition throws NullPointerException at trim rather
            // than being treated as blank.
            conditions = "1=1";
        }

        //取出总记录数
        total = dbCiConfigMainSet_Req.getCount(SqlUtils.
                                               getWherePartForGetCount(
                conditions));

        //调用其实体数据对象的find方法查询相关的记录
        colCiConfigMainSet_ReqDto = dbCiConfigMainSet_Req.findByConditions(conditions,currentPage, pageSize);
        //构造PageRecord对象
        PageRecord pageRec = new PageRecord(total, currentPage, 1, pageSize,
                                            colCiConfigMainSet_ReqDto);
        // The count and the page are read in two separate queries, so rows changed in between can
        // make total disagree with the page contents. For example, total 45 with pageSize 10 gives
        // five pages, the last holding 5 rows.
        return pageRec;
    }

    /**
     * 根据多个键值对从数据库中取出相应的数据包，并包装成CiConfigMainSet_ReqDto的集合
     * @param conn DBManager
     * @param conditions String
     * @return Collection
     * @throws Exception
     */

    public Collection findByConditions(DBManager conn, String conditions) throws
            Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //定义CiConfigMainSet_ReqDto集合
        Collection colCiConfigMainSet_ReqDto = new ArrayList();

        //如果查询条件为空，则修改其为1=1
        if (conditions.trim().length() == 0) {
            // Same blank-to-"1=1" rule as the paged query, so an empty filter returns every row
            // instead of producing a bare WHERE.
            conditions = "1=1";
        }
        //调用其实体数据对象的find方法查询相关的记录
        colCiConfigMainSet_ReqDto = dbCiConfigMainSet_Req.findByConditions(
                conditions);
        // The empty ArrayList created above is replaced by the DB layer's result, so what callers
        // get is whatever collection findByConditions returns.
        return colCiConfigMainSet_ReqDto;
    }

    /**
     * 查询符合条件的记录数
     * @param conn DBManager
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int getCount(DBManager conn, String conditions) throws Exception {
        //构造DB-CiConfigMainSet_Req对象
        DBCiConfigMainSet_Req dbCiConfigMainSet_Req = new
                DBCiConfigMainSet_Req(conn);

        //如果查询条件为空，则修改其为1=1
        if (conditions.trim().length() == 0) {
            // Unlike the paged query, this count passes the condition straight through without
            // SqlUtils.getWherePartForGetCount, so conditions with ordering parts may behave
            // differently here.
            conditions = "1=1";
        }
        // Counts only rows matching the condition; the blank case counts the whole table.
        return dbCiConfigMainSet_Req.getCount(conditions);
    }

}
