/*
 * Concrete data-access class for the CIJQInsureCheck table. It adds nothing to
 * DBCIJQInsureCheckBase, so every insert, update, delete and query comes from the base, bound to
 * the DBManager given here.
 */
package com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>
 * Database资源类，用于进行数据库操作，实现与Database之间的交互。对应的VO对象为
 * CIJQInsureCheckDto. </p>
 */

// 类定义
public class  DBCIJQInsureCheck extends DBCIJQInsureCheckBase{

	private static Logger logger = Logger.getLogger(DBCIJQInsureCheck.class);  

    // ++++++++++++++++++++++++++++ 方法定义 ++++++++++++++++++++++++++++

    /**
     * 构造方法
     *
     * @param dbManager DB管理器
     */
    public DBCIJQInsureCheck(DBManager dbManager)
    {
        super(dbManager);
    }

}
