/*
 * Adds hand-written operations to the generated StatReportResult mapper. One reads the highest
 * ResultCode in the table. The other inserts a result under a freshly generated key, writes that
 * key into the given DTO and returns it to the caller.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/***
 * 
 * 本类中不包括由自动生成工具生成的方法，这些方法请在DBStatReportResultBase中完成
 * 本类中由手工调整添加代码，以实现额外的数据库操作
 * */
public class DBStatReportResult extends DBStatReportResultBase {

    private static Logger logger = Logger.getLogger(DBStatReportResult.class);

    public DBStatReportResult(DBManager dbManager) {
        super(dbManager);
    }

    public String getMaxKey() throws Exception {

        String sql = "select Max(ResultCode) from StatReportResult ";

        if (logger.isDebugEnabled()) {
            logger.debug(sql);
        }
        // 执行SQL语句
        dbManager.prepareStatement(sql);
        // 获得结果集
        ResultSet rs = dbManager.executePreparedQuery();

        // Stays an empty string only when the query yields no row.
        String strMaxKey = "";

        if (rs.next()) {
            strMaxKey = dbManager.getString(rs, 1);
        }

        rs.close();

        logger.info("DBStatReportResult.getMaxKey(DBManager) success!");
        if (logger.isDebugEnabled()) {
            logger.debug("Max Key Of Table StatReportResult :" + strMaxKey);
        }

        return strMaxKey;

    }

    public String insertResult(StatReportResultDto dto) throws Exception {
        // The key is set on the caller's DTO before insert runs, so the DTO holds the new
        // ResultCode even if insert throws.
        String strNewKey = KeyGenerator.getKey();

        dto.setResultCode(strNewKey);

        this.insert(dto);

        return strNewKey;
    }
}
