/*
 * Extends BLPrpPcoinsDetailActionBase, inheriting its operations, and adds convertDto, which takes
 * a DTO and a mode but has an empty body, so it changes nothing.
 */
package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPcoinsDetailDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: BLPrpPcoinsDetailAction</p>
 */
public class BLPrpPcoinsDetailAction extends BLPrpPcoinsDetailActionBase{
    private static Logger logger = Logger.getLogger(BLPrpPcoinsDetailAction.class);

    /**
     * DTO 类型转换（空实现）
     */
    public void convertDto(DBManager dbManager,PrpPcoinsDetailDto prpPcoinsDetailDto, String mode) throws Exception {

    }

}
