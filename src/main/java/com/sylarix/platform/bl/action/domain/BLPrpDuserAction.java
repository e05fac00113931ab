package com.sylarix.platform.bl.action.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.resource.dtofactory.domain.DBPrpDuser;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 用户表 PrpDuser action: works on the caller's DBManager; opening and closing the
 * connection stay with the caller.</p>
 */
public class BLPrpDuserAction {

    /**
     * 根据主键查找用户; null when there is no such user.
     */
    public PrpDuserDto findByPrimaryKey(DBManager dbManager, String userCode) throws Exception {
        // This uses the caller's open DBManager. BLPrpDuserFacade is one caller that opens and
        // closes it around this call.
        return new DBPrpDuser(dbManager).findByPrimaryKey(userCode);
    }
}
