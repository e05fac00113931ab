/*
 * Inherits every record operation from BLPrpCaddressActionBase without overriding any. The only
 * method added is convertDto, and its empty body leaves the DTO and the database unchanged for any
 * mode.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCaddressDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCaddressAction extends BLPrpCaddressActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCaddressAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager      DBManager
     * @param prpCaddressDto PrpCaddressDto
     * @param mode           String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCaddressDto prpCaddressDto, String mode)
            throws Exception {
    }
}
