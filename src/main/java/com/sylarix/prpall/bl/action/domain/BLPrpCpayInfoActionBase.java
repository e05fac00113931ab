/*
 * Delegates single-record insert, update, delete and key lookup to a DBPrpCpayInfo built on the
 * caller's DBManager, one new table object per call. Records are keyed by endorsement number
 * rather than policy number, and there are no filtered, paged or count operations.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.DBPrpCpayInfo;
import com.sylarix.prpall.dto.domain.PrpCpayInfoDto;
import com.sylarix.sysframework.reference.DBManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLPrpCpayInfoActionBase {
    private static Log logger = LogFactory.getLog(BLPrpCpayInfoActionBase.class);

    public void insert(DBManager dbManager, PrpCpayInfoDto prpCpayInfoDto) throws Exception {
        DBPrpCpayInfo dbPrpCaddress = new DBPrpCpayInfo(dbManager);
        dbPrpCaddress.insert(prpCpayInfoDto);
    }

    /**
     * The endorseNo is the whole key; any rows it selects are removed by DBPrpCpayInfo.delete.
     */
    public void delete(DBManager dbManager, String endorseNo) throws Exception {
        DBPrpCpayInfo dbPrpCaddress = new DBPrpCpayInfo(dbManager);
        dbPrpCaddress.delete(endorseNo);
     }


    public void update(DBManager dbManager, PrpCpayInfoDto prpCaddressDto) throws Exception {
        DBPrpCpayInfo dbPrpCaddress = new DBPrpCpayInfo(dbManager);
        dbPrpCaddress.update(prpCaddressDto);
    }

    /**
     * The DTO returned is the table object's result for the endorseNo, unchanged.
     */
    public PrpCpayInfoDto findByPrimaryKey(DBManager dbManager, String endorseNo) throws Exception {
        DBPrpCpayInfo dbPrpCaddress = new DBPrpCpayInfo(dbManager);
        PrpCpayInfoDto prpCaddressDto = null;

        prpCaddressDto =  dbPrpCaddress.findByPrimaryKey(endorseNo);
        return prpCaddressDto;
    }

}
