/*
 * Extends BLCIJQInsureCheckActionBase, whose insert, delete, update, find and count methods each
 * build a new DBCIJQInsureCheck on the caller's DBManager, and adds a convertDto method that takes
 * a conversion flag.
 */
package com.sylarix.prpalljq.proposalCheck.bl.action.domain;

import com.sylarix.prpalljq.proposalCheck.dto.domain.CIJQInsureCheckDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description:
 * 保单检验错误信息</p>
 */
public class BLCIJQInsureCheckAction extends BLCIJQInsureCheckActionBase {

    private static Logger logger = Logger
            .getLogger(BLCIJQInsureCheckAction.class);

    /**
     * 表单与数据库字段转换
     */
    public void convertDto(DBManager dbManager, CIJQInsureCheckDto pdto, String convertFlage) throws Exception{
             //这儿写转换规则。表单<--->数据库

    }
}
