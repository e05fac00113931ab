/*
 * Inherits every record operation from BLPrpCcoinsDetailActionBase without overriding any. The
 * only method added is convertDto, and its empty body leaves the DTO and the database unchanged
 * whatever mode is passed.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpCcoinsDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

public class BLPrpCcoinsDetailAction extends BLPrpCcoinsDetailActionBase {
    private static Logger logger = Logger.getLogger(BLPrpCcoinsDetailAction.class);

    /**
     * 数据库与传递对象之间转换的预留方法,当前不做处理
     *
     * @param dbManager          DBManager
     * @param prpCcoinsDetailDto PrpCcoinsDetailDto
     * @param mode               String 转换方式
     */
    public void convertDto(DBManager dbManager, PrpCcoinsDetailDto prpCcoinsDetailDto, String mode)
            throws Exception {
    }
}
