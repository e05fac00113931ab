/*
 * Inherits every record operation from BLPrpCcoinsDetailOrigionActionBase without overriding any.
 * The only method added is convertDto, and its body is empty, so a call with any mode leaves the
 * DTO and the database untouched.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsDetailOrigionDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCcoinsDetailOrigionAction extends BLPrpCcoinsDetailOrigionActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCcoinsDetailOrigionAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager                 DBManager
     * @param prpCcoinsDetailOrigionDto PrpCcoinsDetailOrigionDto
     * @param mode                      String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCcoinsDetailOrigionDto prpCcoinsDetailOrigionDto, String mode)
            throws Exception {
    }
}
