/*
 * Extends BLPrpTcoinsActionBase, inheriting its operations, and adds convertDto, which takes a DTO
 * and a mode but has an empty body, so it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTcoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * BL操作类，由BLPrpTcoinsAction继承
BLPrpTcoinsActionBase
 */
public class BLPrpTcoinsAction extends BLPrpTcoinsActionBase{
    private static Logger logger =Logger.getLogger(BLPrpTcoinsAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager, PrpTcoinsDto prpTcoinsDto, String mode) throws Exception{

    }

}
