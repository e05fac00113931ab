package com.sylarix.prpalljq.common.bl.action.domain;

import com.sylarix.prpalljq.proposalConfirm.dto.domain.CiConfigMainSet_ReqDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * Subclass kept for table-specific logic on top of the generated base; convertDto does nothing, so
 * callers get the DTO back unchanged.
 */
public class BLCiConfigMainSet_ReqAction extends BLCiConfigMainSet_ReqActionBase{
    /**
     * Logger for this class
     */
    private static Logger logger = Logger.getLogger(BLCiConfigMainSet_ReqAction.class);

    /**
     * 转换CiConfigMainSet_ReqDto，当前为空实现
     * @param conn DBManager对象
     * @param aCiConfigMainSet_ReqDto CiConfigMainSet_ReqDto
     * @param strID String
     * @throws Exception
     */
    public void convertDto(DBManager conn,
                         CiConfigMainSet_ReqDto aCiConfigMainSet_ReqDto,
                         String strID) throws Exception {
    }
}
