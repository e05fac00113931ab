/*
 * Writes rows of the prpcmaintractorsub table through the DBManager given at construction. insert
 * adds a row with all eight columns. update rewrites type and realtionenddate for rows with a
 * given policyno. updateDate rewrites startdate and enddate for rows that share a mainpolicyno and
 * type. Each method builds its SQL text, prepares it on the manager, binds values from the DTO in
 * placeholder order, then executes.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpCmainTractorSubDto;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Title:DBPrpCmainTractorSub</p>
 * <p>Description: 车机手不能分组承保业务临时信息</p>
 */
public class DBPrpCmainTractorSub {
    /**
     * All three methods share this manager; it holds the prepared statement between the prepare,
     * bind and execute calls.
     */
    protected DBManager dbManager = null;

    /**
     * @function 构造函数
     * @param dbManager DB Manager
     */
    public DBPrpCmainTractorSub(DBManager dbManager) {
        // A null manager is accepted here, but the first prepareStatement call will then throw
        // NullPointerException.
        this.dbManager = dbManager;
    }

    /**
     * @function 新增
     * @param prpCmainTractorSubDto
     * @throws Exception
     */
    public void insert(PrpCmainTractorSubDto prpCmainTractorSubDto) throws Exception {
        StringBuffer sbSQL = new StringBuffer(200);
        sbSQL.append("INSERT INTO prpcmaintractorsub (");
        sbSQL.append("flowid,");
        sbSQL.append("policyno,");
        sbSQL.append("mainpolicyno,");
        sbSQL.append("type,");
        sbSQL.append("startdate,");
        sbSQL.append("enddate , ");
        sbSQL.append("realtionstartdate, ");
        sbSQL.append("realtionenddate ");
        sbSQL.append(") ");
        // The eight placeholders match the eight column names above, so the binds below must
        // follow the same order.
        sbSQL.append("VALUES(?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sbSQL.toString());
        // Incremented after each bind, so the first value goes to index 1 and the last date goes
        // to index 8.
        int i = 1;
        dbManager.setString(i++, prpCmainTractorSubDto.getFlowId());
        dbManager.setString(i++, prpCmainTractorSubDto.getPolicyNo());
        dbManager.setString(i++, prpCmainTractorSubDto.getMainPolicyNo());
        dbManager.setString(i++, prpCmainTractorSubDto.getType());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getStartDate());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getEndDate());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getRealtionStartDate());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getRealtionEndDate());

        dbManager.executePreparedUpdate();
    };

    /**
     * @function 修改
     * @param prpCmainTractorSubDto
     * @throws Exception
     */
    public void update(PrpCmainTractorSubDto prpCmainTractorSubDto) throws Exception {
        StringBuffer sbSQL = new StringBuffer(200);
        sbSQL.append("UPDATE prpcmaintractorsub SET ");
        sbSQL.append("type = ?, ");
        sbSQL.append("realtionenddate = ? ");
        sbSQL.append("WHERE ");
        // Every row with this policyno is changed, and the other columns keep their values.
        sbSQL.append("policyno = ? ");
        dbManager.prepareStatement(sbSQL.toString());
        int i = 1;
        // Binding order: type to 1, realtionenddate to 2, and the WHERE key policyno to 3.
        dbManager.setString(i++, prpCmainTractorSubDto.getType());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getRealtionEndDate());
        dbManager.setString(i++, prpCmainTractorSubDto.getPolicyNo());

        dbManager.executePreparedUpdate();
    };

    /**
     * @function 修改
     * @param prpCmainTractorSubDto
     * @throws Exception
     */
    public void updateDate(PrpCmainTractorSubDto prpCmainTractorSubDto) throws Exception {
        StringBuffer sbSQL = new StringBuffer(200);
        sbSQL.append("UPDATE prpcmaintractorsub SET ");
        sbSQL.append(" startDate = ?, ");
        sbSQL.append(" endDate = ? ");
        sbSQL.append("WHERE ");
        // Matches on mainpolicyno and type together, so one call can change several rows.
        sbSQL.append(" mainpolicyno = ? ");
        sbSQL.append(" and type = ? ");
        dbManager.prepareStatement(sbSQL.toString());
        int i = 1;
        // Binding order: startdate to 1, enddate to 2, mainpolicyno to 3, type to 4.
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getStartDate());
        dbManager.setDateTime(i++, prpCmainTractorSubDto.getEndDate());
        dbManager.setString(i++, prpCmainTractorSubDto.getMainPolicyNo());
        dbManager.setString(i++, prpCmainTractorSubDto.getType());

        dbManager.executePreparedUpdate();
    };
}
