/*
 * Adds batch insert, plain and paged queries, and a conditional update for material records on top
 * of BLPrpMaterialFacadeBase. Each method hands a fresh BLPrpMaterialAction a DBManager opened on
 * the data source named by the DDCCDATASOURCE property. The two writes run in one transaction that
 * commits, or rolls back and rethrows. The two finders begin no transaction and let any exception
 * pass through after the connection is closed.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpMaterialAction;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpMaterialFacade extends BLPrpMaterialFacadeBase {
    private static Log logger = LogFactory.getLog(BLPrpMaterialFacade.class);


    /**
     * 在一个事务中批量插入数据
     *
     * @param PrpMaterialDtoList
     * @throws Exception
     */
    public void insertAll(List PrpMaterialDtoList) throws Exception {
        DBManager dbManager = new DBManager();

        BLPrpMaterialAction BLprpMaterialAction = new BLPrpMaterialAction();

        try {
            // The source name is read through SysConfig here, whereas BLPrpCpayInfoFacadeBase
            // writes its source name directly into the code.
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbManager.beginTransaction();
            // The whole list shares this one connection and transaction, so an exception on any
            // item also rolls back the items already inserted.
            BLprpMaterialAction.insertAll(dbManager, PrpMaterialDtoList);
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }
    

    /**
     * 根据条件查询数据
     *
     * @param policyNoUUID
     * @return
     * @throws SQLException
     * @throws Exception
     */
    public Collection findByQueryCondition(String policyNoUUID) throws SQLException, Exception {

        DBManager dbManager = new DBManager();
        // The empty list is only a placeholder. It is replaced by the action's result, and is
        // never returned if the action throws.
        Collection ret = new ArrayList();
        try {
        	dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            BLPrpMaterialAction blprpWorkflowlogAction = new BLPrpMaterialAction();
            ret = blprpWorkflowlogAction.findByCondition(dbManager, policyNoUUID);
        } finally {
            dbManager.close();
        }
        return ret;
    }

  /**
       * 根据条件分页查询数据
   *
   * @param policyNo
   * @param pageNo
   * @param recordsPerPage
   * @return
   * @throws SQLException
       * @throws Exception
   */
    public Collection findByQueryConditions(String policyNo, int pageNo, int recordsPerPage) throws SQLException, Exception {
        DBManager dbManager = new DBManager();
        Collection ret = new ArrayList();
        try {
        	dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            BLPrpMaterialAction blprpWorkflowlogAction = new BLPrpMaterialAction();
            // pageNo and recordsPerPage are passed straight through; whether pages count from zero
            // or one, and any checks on them, are left to the action.
            ret = blprpWorkflowlogAction.findByConditions(dbManager, policyNo, pageNo, recordsPerPage);
        } finally {
            dbManager.close();
        }
        return ret;
    }

    /**
     * 根据条件更新数据
     *
     * @param objectID
     * @throws Exception
     */
    public void updateByCondition(String objectID) throws SQLException, Exception {
        DBManager dbManager = new DBManager();
        try {
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            dbManager.beginTransaction();
            BLPrpMaterialAction prpBApplyFileAction = new BLPrpMaterialAction();
            // objectID selects the rows to change; the fields that change are decided entirely by
            // the action.
            prpBApplyFileAction.updateByCondition(dbManager, objectID);
            dbManager.commitTransaction();
        } catch (SQLException e) {
            dbManager.rollbackTransaction();
            throw e;
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

} //end FacadeClass
