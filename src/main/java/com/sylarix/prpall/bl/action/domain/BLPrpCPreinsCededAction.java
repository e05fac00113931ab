/*
 * Extends BLPrpCPreinsCededActionBase without overriding any of its record operations. The only
 * method added is convertDto, and its body is empty, so a call with any mode leaves the DTO and
 * the database untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCPreinsCededDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCPreinsCededAction extends BLPrpCPreinsCededActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCPreinsCededAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager          DBManager
     * @param prpCPreinsCededDto PrpCPreinsCededDto
     * @param mode               String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCPreinsCededDto prpCPreinsCededDto, String mode)
            throws Exception {
    }
}
