package com.sylarix.platform.bl.facade;

import com.sylarix.platform.bl.action.domain.BLPrpDuserAction;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 用户表 PrpDuser facade: reads a user on the data source of the system constant
 * DBJNDI, with its own connection per call.</p>
 */
public class BLPrpDuserFacade {

    /**
     * 根据主键查找用户; null when there is no such user.
     */
    public PrpDuserDto findByPrimaryKey(String userCode) throws Exception {
        DBManager dbManager = new DBManager();
        try {
            // open sits inside try, so close in finally runs even if opening fails.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // The lookup is handed to BLPrpDuserAction, which leaves opening and closing the
            // connection to this method.
            return new BLPrpDuserAction().findByPrimaryKey(dbManager, userCode);
        } finally {
            dbManager.close();
        }
    }
}
