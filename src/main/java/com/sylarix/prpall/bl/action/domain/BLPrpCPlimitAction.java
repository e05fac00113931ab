/*
 * Extends BLPrpCPlimitActionBase without overriding any of its record operations. The only method
 * added is convertDto, and its empty body leaves the DTO and the database unchanged for every
 * mode.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPlimitAction extends BLPrpCPlimitActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPlimitAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager     DBManager
     * @param prpCPlimitDto PrpCPlimitDto
     * @param mode          String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCPlimitDto prpCPlimitDto, String mode)
            throws Exception {
    }
}
