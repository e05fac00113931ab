/*
 * Adds two StatReportParamValue operations to the inherited table access: reading the largest
 * ParamValueCode, and inserting a row under a newly generated key.
 */
package com.sylarix.report.platform.resource.dtofactory.domain;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;
import com.sylarix.report.platform.resource.dtofactory.custom.KeyGenerator;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

public class DBStatReportParamValue extends DBStatReportParamValueBase {
    /**
     * 日志系统
     */
    private static Logger logger = Logger.getLogger(DBStatReportParamValue.class);

    public DBStatReportParamValue(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * Returns an empty string when the query yields no row.
     */
    public String getMaxKey() throws Exception {

        String sql = "select Max(ParamValueCode) from StatReportParamValue ";

        if (logger.isDebugEnabled()) {
            logger.debug(sql);
        }
        dbManager.prepareStatement(sql);
        ResultSet rs = dbManager.executePreparedQuery();
        String strMaxKey = "";
        if (rs.next()) {
            strMaxKey = dbManager.getString(rs, 1);
        }
        rs.close();
        logger.info("DBStatReportParamValue.getMaxKey(DBManager) success!");
        if (logger.isDebugEnabled()) {
            logger.debug("Max Key Of Table StatReportParamValue :" + strMaxKey);
        }
        return strMaxKey;
    }

    /**
     * Overwrites any ParamValueCode already on dto with a KeyGenerator key, which changes the
     * caller's object, then inserts it and returns that key. If insert throws, no key is returned,
     * but the new key stays on dto.
     */
    public String insertParam(StatReportParamValueDto dto) throws Exception {
        // 生成主键
        String strNewKey = KeyGenerator.getKey();
        // 将生成的主键放到dto中
        dto.setParamValueCode(strNewKey);
        // 主键都有了,直接插入吧
        insert(dto);
        return strNewKey;
    }
}
