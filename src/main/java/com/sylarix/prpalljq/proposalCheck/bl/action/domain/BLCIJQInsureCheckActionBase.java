package com.sylarix.prpalljq.proposalCheck.bl.action.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckDto;
import com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain.DBCIJQInsureCheck;
import com.sylarix.sysframework.common.datatype.PageRecord;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 保单检验错误信息</p>
 */
public class BLCIJQInsureCheckActionBase {

    private static Logger logger = Logger
            .getLogger(BLCIJQInsureCheckActionBase.class);

    /**
     * Holds no state; each method builds a fresh table accessor on the DBManager it is given, so
     * transactions belong to the caller.
     */
    public BLCIJQInsureCheckActionBase() {
        super();
    }

    /**
     * 插入一条 CIJQInsureCheck数据
     * 
     * @param dbManager 数据库连接对象
     * @param dto 数据传输对象
     * @throws Exception 捕获已知的所有异常，通知调用者
     */
    public void insert(DBManager dbManager, CIJQInsureCheckDto dto)
        throws Exception {
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        dbtable.insert(dto);
    }

    /**
     * 通过主键删除一条记录;主键唯一;
     * 
     * @param dbManager 数据库连接
     * @param puuid 主键
     */
    public void delete(DBManager dbManager, String puuid)
        throws Exception {
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        dbtable.delete(puuid);
    }

    /**
     * 通过组合字串条件删除记录
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     */
    public void deleteByConditions(DBManager dbManager, String sqlConds)
        throws Exception {
        // The condition string goes to the table accessor unchanged; an empty string is not
        // replaced by "1=1" here as it is in the query methods.
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        dbtable.deleteByConditions(sqlConds);
    }

    /**
     * update
     * 
     * @param dbManager 数据库连接
     * @param dto 数据传输对象
     */
    public void update(DBManager dbManager, CIJQInsureCheckDto dto)
        throws Exception {
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        dbtable.update(dto);
    }

    /**
     * 通过主键查找一条记录
     * 
     * @param dbManager 数据库连接
     * @param puuid 主键
     * @return dto 数据传输对象
     */
    public CIJQInsureCheckDto findByPrimaryKey(DBManager dbManager,
                                               String puuid)
        throws Exception {
        // Returns whatever the accessor returns, so callers must handle a missing record
        // themselves.
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        CIJQInsureCheckDto dto = null;
        dto = dbtable.findByPrimaryKey(puuid);
        return dto;
    }

    /**
     * 返回页面，通过查询条件
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     * @param curpage 查询页
     * @param pagenums 每页条目数
     * @return PageRecord 该 bean 中有DTOSet（CIJQInsureCheckDto列表），mTotalCount（查询总条目数）
     *         ,mTotalPageCount（总页数）,mPageNo（当前页）,mPageSize（每页条目数）
     * @throws Exception
     */
    public PageRecord findByConditions(DBManager dbManager, String sqlConds,
                                       int curpage, int pagenums)
        throws Exception {
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        // This empty list is always replaced by the query result below.
        Collection col = new ArrayList();
        // A blank condition becomes "1=1" so the WHERE clause still parses and matches every row;
        // a null condition throws NullPointerException on trim.
        if ((sqlConds.trim()).length() == 0) {
            sqlConds = "1=1";
        }
        // Count and page come from two separate queries, so a concurrent insert or delete can make
        // the total differ from the rows in the page.
        int count = dbtable.getCount(SqlUtils.getWherePartForGetCount(sqlConds));
        col = dbtable.findByConditions(sqlConds, curpage, pagenums);
        // For example 45 rows at 10 per page make page 3 hold rows 21 to 30.
        return new PageRecord(count, curpage, 1, pagenums, col);
    }

    /**
     * 通过查询条件返回列表
     * 
     * @param dbManager 数据库连接
     * @param sqlConds where 条件
     * @return col CIJQInsureCheckDto列表
     * @throws Exception
     */
    public Collection findByConditions(DBManager dbManager, String sqlConds)
        throws Exception {
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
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
        DBCIJQInsureCheck dbtable = new DBCIJQInsureCheck(dbManager);
        if ((sqlConds.trim()).length() == 0) {
            sqlConds = "1=1";
        }
        // The condition is passed directly here, not through getWherePartForGetCount as in the
        // paged query.
        return dbtable.getCount(sqlConds);
    }

}
