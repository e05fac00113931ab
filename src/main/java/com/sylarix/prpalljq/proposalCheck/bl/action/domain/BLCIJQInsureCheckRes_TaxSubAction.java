/*
 * Extends BLCIJQInsureCheckRes_TaxSubActionBase with a convertDto method and two insertAll
 * overloads that save a whole collection in one call. Like the inherited single-record methods,
 * each insertAll builds a new DBCIJQInsureCheckRes_TaxSub on the caller's DBManager and delegates
 * to it. No DAO state survives between calls.
 */
package com.sylarix.prpalljq.proposalCheck.bl.action.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckRes_TaxSubDto;
import com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain.DBCIJQInsureCheckRes_TaxSub;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.util.Collection;

/**
 * <p>Description: 保单</p>
 */
public class BLCIJQInsureCheckRes_TaxSubAction extends
        BLCIJQInsureCheckRes_TaxSubActionBase {

    private static Logger logger = Logger
            .getLogger(BLCIJQInsureCheckRes_TaxSubAction.class);

    /**
     * 表单与数据库字段转换
     */
    public void convertDto(DBManager dbManager,
                           CIJQInsureCheckRes_TaxSubDto pdto, String convertFlage)
        throws Exception {
        // 这儿写转换规则。表单<--->数据库

    }

    /**
     * 批量保存
     * 
     * @param dbManager
     * @param collection
     * @throws Exception
     */
    public void insertAll(DBManager dbManager, Collection collection)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        // The collection is passed to the DAO as a raw Collection, and its elements are neither
        // checked nor filtered here.
        dbtable.insertAll(collection);
    }

    /**
     * 批量保存
     * 
     * @param dbManager
     * @param collection
     * @param uuid
     * @throws Exception
     */
    public void insertAll(DBManager dbManager, Collection collection,
                          String uuid)
        throws Exception {
        DBCIJQInsureCheckRes_TaxSub dbtable = new DBCIJQInsureCheckRes_TaxSub(
            dbManager);
        // Same as the overload above, except that uuid is also passed to the DAO.
        dbtable.insertAll(collection, uuid);
    }

}
