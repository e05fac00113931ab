/*
 * Extends BLPrpPlimitActionBase, inheriting its operations, and adds convertDto, which takes a DTO
 * and a mode but has an empty body, so it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPlimitDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 险种限额信息BL操作类，由BLPrpPlimitAction继承
BLPrpPlimitActionBase
 */
public class BLPrpPlimitAction extends BLPrpPlimitActionBase{
    private static Logger logger =Logger.getLogger(BLPrpPlimitAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager, PrpPlimitDto prpPlimitDto, String mode) throws Exception{

    }


}
