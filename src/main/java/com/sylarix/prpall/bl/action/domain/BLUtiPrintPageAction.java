/*
 * Action for UtiPrintPage records that inherits BLUtiPrintPageActionBase's operations and adds
 * convertDto(dbManager, dto, mode). It also adds a three-argument delete, alongside the inherited
 * four-argument delete that also takes seaialNo.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.UtiPrintPageDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBUtiPrintPage;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLUtiPrintPageAction extends BLUtiPrintPageActionBase {

    private static Logger logger = Logger
            .getLogger(BLUtiPrintPageAction.class);

    public void convertDto(DBManager dbManager, UtiPrintPageDto dto,
            String mode) throws Exception {

    }

    /**
     * Overloads the inherited delete without the seaialNo argument; businessType, businessNo and
     * printType go straight to DBUtiPrintPage's three-argument delete on a new instance over the
     * same DBManager.
     */
    public void delete(DBManager dbManager, String businessType,
            String businessNo, String printType) throws Exception {

        DBUtiPrintPage dbUtiPrintPage = new DBUtiPrintPage(dbManager);
        dbUtiPrintPage.delete(businessType, businessNo, printType);
    }
}
