package com.sylarix.prpall.bl.action.domain;

import com.sylarix.prpall.dto.domain.PrpPitemKindDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title: BLPrpPitemKindAction</p>
 * 产品明细险别信息BL操作类
 * 由BLPrpPitemKindAction继承BLPrpPitemKindActionBase
 */

public class BLPrpPitemKindAction extends BLPrpPitemKindActionBase{
    /**
     * All data access is inherited from BLPrpPitemKindActionBase. This class adds only the no-op
     * convertDto.
     */
    private static Logger logger =Logger.getLogger(BLPrpPitemKindAction.class);

    /**DTO 类型转换（空实现）
     * @param dbManager
     * @param prpPitemKindDto
     * @param mode
     * @throws java.lang.Exception
     */
    public void convertDto(DBManager dbManager,PrpPitemKindDto
            prpPitemKindDto, String mode) throws Exception{


    }

}
