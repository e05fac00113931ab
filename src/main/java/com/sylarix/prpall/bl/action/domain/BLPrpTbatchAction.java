/*
 * Extends BLPrpTbatchActionBase, inheriting its operations, and adds convertDto, which takes a DTO
 * and a mode but has an empty body, so it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpTbatchDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * 批改表(Tbatch)信息BL操作类，由BLPrpTbatchAction继承
BLPrpTbatchActionBase
 */
public class BLPrpTbatchAction extends BLPrpTbatchActionBase{
    private static Logger logger =Logger.getLogger(BLPrpTbatchAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager,PrpTbatchDto prpTbatchDto, String mode) throws Exception {

    }

}
