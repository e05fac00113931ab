/*
 * Wraps each PrpCpayInfoDto operation of BLPrpCpayInfoAction in its own DBManager connection
 * opened on the "ddccDataSource" source, so callers never pass a database handle. Insert, delete
 * and update each run in their own transaction, committing on success and otherwise rolling back
 * and rethrowing the same exception. The lookup begins no transaction. All four methods close the
 * connection in a finally block.
 */
package com.sylarix.prpall.bl.facade;

import com.sylarix.prpall.bl.action.domain.BLPrpCpayInfoAction;
import com.sylarix.prpall.dto.domain.PrpCpayInfoDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCpayInfoFacadeBase {

    private static Log logger = LogFactory.getLog(BLPrpCpayInfoFacadeBase.class);

    /**
     * insert new record
     *
     * @param prpCpayInfoDto
     * @throws Exception
     */
    public void insert(PrpCpayInfoDto prpCpayInfoDto) throws Exception {
        DBManager dbManager = new DBManager();
        BLPrpCpayInfoAction blPrpCpayInfoAction = new BLPrpCpayInfoAction();
        try {
            // The connection must be open before beginTransaction, and this same dbManager is
            // handed to the action so that its insert joins the transaction.
            dbManager.open("ddccDataSource");
            dbManager.beginTransaction();

            blPrpCpayInfoAction.insert(dbManager, prpCpayInfoDto);
            dbManager.commitTransaction();
        } catch (Exception e) {
            // Undoes whatever the action already wrote, then rethrows the original exception
            // unchanged to the caller.
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 根据endorseNo删除数据
     *
     * @param endorseNo
     * @throws Exception
     */
    public void delete(String endorseNo) throws Exception {
        DBManager dbManager = new DBManager();
        BLPrpCpayInfoAction bLPrpCPaymainAction = new BLPrpCpayInfoAction();
        try {
            dbManager.open("ddccDataSource");
            dbManager.beginTransaction();
            // Every row matching endorseNo is removed in this one transaction; how the match is
            // made is left to the action.
            bLPrpCPaymainAction.delete(dbManager, endorseNo);
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 根据prpCPaymainDto的主键更新数据
     *
     * @param prpCPaymainDto
     * @throws Exception
     */
    public void update(PrpCpayInfoDto prpCPaymainDto) throws Exception {
        DBManager dbManager = new DBManager();
        BLPrpCpayInfoAction bLPrpCPaymainAction = new BLPrpCpayInfoAction();
        try {
            dbManager.open("ddccDataSource");
            dbManager.beginTransaction();
            // Which key columns identify the row to change is decided by the action's update, not
            // here.
            bLPrpCPaymainAction.update(dbManager, prpCPaymainDto);
            dbManager.commitTransaction();
        } catch (Exception e) {
            dbManager.rollbackTransaction();
            throw e;
        } finally {
            dbManager.close();
        }
    }

    /**
     * 根据主键查找数据
     *
     * @param endorseNo
     * @return
     * @throws Exception
     */
    public PrpCpayInfoDto findByPrimaryKey(String endorseNo) throws Exception {
        DBManager dbManager = new DBManager();
        BLPrpCpayInfoAction bLPrpCPaymainAction = new BLPrpCpayInfoAction();
        // Returned exactly as the action gives it; the facade adds no not-found check of its own.
        PrpCpayInfoDto prpCPaymainDto = null;
        try {
            // Read-only path: no transaction is begun, so there is nothing to commit or roll back.
            dbManager.open("ddccDataSource");
            prpCPaymainDto = bLPrpCPaymainAction.findByPrimaryKey(dbManager, endorseNo);
        } catch (Exception e) {
            // Rethrows unchanged; the finally block still closes the connection before the
            // exception leaves the method.
            throw e;
        } finally {
            dbManager.close();
        }
        return prpCPaymainDto;
    }


}
