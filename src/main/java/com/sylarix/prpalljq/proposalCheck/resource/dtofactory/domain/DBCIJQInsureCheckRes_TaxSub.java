/*
 * Subclass of DBCIJQInsureCheckRes_TaxSubBase that declares no methods of its own; its only
 * constructor passes the supplied DBManager to the base class constructor.
 */
package com.sylarix.prpalljq.proposalCheck.resource.dtofactory.domain;

import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

/*
 * <p>
 * Database资源类，用于进行数据库操作，实现与Database之间的交互。 </p>
 */

// 类定义
public class  DBCIJQInsureCheckRes_TaxSub extends DBCIJQInsureCheckRes_TaxSubBase{

	private static Logger logger = Logger.getLogger(DBCIJQInsureCheckRes_TaxSub.class);  

    // ++++++++++++++++++++++++++++ 方法定义 ++++++++++++++++++++++++++++

    /**
     * 构造方法
     *
     * @param dbManager DB管理器
     */
    public DBCIJQInsureCheckRes_TaxSub(DBManager dbManager)
    {
        super(dbManager);
    }

}
