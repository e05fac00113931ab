/*
 * Extends BLPrpCPfeeActionBase without overriding any of its record operations. The only method
 * added is convertDto, and its body is empty, so calling it with any mode changes neither the DTO
 * nor the database.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPfeeDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPfeeAction extends BLPrpCPfeeActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPfeeAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager   DBManager
     * @param prpCPfeeDto PrpCPfeeDto
     * @param mode        String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCPfeeDto prpCPfeeDto, String mode)
            throws Exception {
    }
}
