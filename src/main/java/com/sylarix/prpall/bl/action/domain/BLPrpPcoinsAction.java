/*
 * Extends BLPrpPcoinsActionBase, inheriting its operations, and adds convertDto, which takes a DTO
 * and a mode but has an empty body, so it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPcoinsDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * BL操作类，由BLPrpPcoinsAction继承BLPrpPcoinsActionBase
 */
public class BLPrpPcoinsAction extends BLPrpPcoinsActionBase{
    private static Logger logger = Logger.getLogger(BLPrpPcoinsAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager,PrpPcoinsDto prpPcoinsDto, String mode) throws Exception  {

    }

}
