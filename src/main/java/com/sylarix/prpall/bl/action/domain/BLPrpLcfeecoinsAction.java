/*
 * Extends BLPrpLcfeecoinsActionBase, inheriting its operations, and adds convertDto, which takes a
 * DTO and a mode but has an empty body, so calling it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpLcfeecoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * BL操作类，由BLPrpLcfeecoinsAction继承
BLPrpLcfeecoinsActionBase
 */
public class BLPrpLcfeecoinsAction extends BLPrpLcfeecoinsActionBase{
    private static Logger logger =Logger.getLogger(BLPrpLcfeecoinsAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager,PrpLcfeecoinsDto
                           prpLcfeecoinsDto, String mode) throws Exception {

    }

}
