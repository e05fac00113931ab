/*
 * Reads and writes WfLog rows as WfLogDto on the DBManager the caller opened; BLWfLogAction
 * reaches it for BLTaskFacade's inserts and BLWfLogFacade's counts. Insert binds, and read takes
 * back, the eighteen columns in the order of COLUMNS. The two queries take a condition string that
 * is pasted after WHERE as plain SQL text, so the caller writes the whole predicate and its
 * quoting.
 */
package com.sylarix.undwrt.resource.dtofactory.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.dto.domain.WfLogDto;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 工作流日志表 WfLog (one row per step of an underwriting flow), read and written
 * through the caller's DBManager.</p>
 */
public class DBWfLog {
    /**
     * Its order fixes the parameter indexes in insert and the result indexes in read; any change
     * to it must be made in both.
     */
    private static final String COLUMNS = "FlowID, LogNo, ModelNo, NodeNo, NodeName, NodeStatus, BusinessType, "
            + "BusinessNo, RiskCode, ClassCode, ComCode, MakeCom, OperatorCode, HandlerCode, Handler1Code, "
            + "ContractNo, FlowInTime, SubmitTime";
    protected DBManager dbManager = null;

    public DBWfLog(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 插入一条日志
     */
    public void insert(WfLogDto wfLogDto) throws Exception {
        // The eighteen placeholders match the eighteen names of COLUMNS one to one.
        dbManager.prepareStatement("INSERT INTO WfLog (" + COLUMNS + ") "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
        dbManager.setString(1, wfLogDto.getFlowID());
        dbManager.setInt(2, wfLogDto.getLogNo());
        dbManager.setInt(3, wfLogDto.getModelNo());
        dbManager.setInt(4, wfLogDto.getNodeNo());
        dbManager.setString(5, wfLogDto.getNodeName());
        dbManager.setString(6, wfLogDto.getNodeStatus());
        dbManager.setString(7, wfLogDto.getBusinessType());
        dbManager.setString(8, wfLogDto.getBusinessNo());
        dbManager.setString(9, wfLogDto.getRiskCode());
        dbManager.setString(10, wfLogDto.getClassCode());
        dbManager.setString(11, wfLogDto.getComCode());
        dbManager.setString(12, wfLogDto.getMakeCom());
        dbManager.setString(13, wfLogDto.getOperatorCode());
        dbManager.setString(14, wfLogDto.getHandlerCode());
        dbManager.setString(15, wfLogDto.getHandler1Code());
        dbManager.setString(16, wfLogDto.getContractNo());
        dbManager.setDateTime(17, wfLogDto.getFlowInTime());
        dbManager.setDateTime(18, wfLogDto.getSubmitTime());
        dbManager.executePreparedUpdate();
    }

    /**
     * The log rows that meet the condition (SQL without WHERE), in flow and log order.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition must be non-empty, or the statement reads "WHERE  ORDER BY"; pass "1=1"
        // for all rows. FlowID sorts as text, so a flow "...-10" comes before "...-2".
        ResultSet resultSet = dbManager.executeQuery("SELECT " + COLUMNS + " FROM WfLog WHERE " + conditions
                + " ORDER BY FlowID, LogNo");
        // An empty collection, not null, when no row matches; its elements are WfLogDto.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(read(resultSet));
        }
        resultSet.close();
        return collection;
    }

    /**
     * The number of log rows that meet the condition (SQL without WHERE).
     */
    public int getCount(String conditions) throws Exception {
        // The same rule on conditions holds here; COUNT(*) yields one row even when nothing
        // matches, so the count is then 0.
        ResultSet resultSet = dbManager.executeQuery("SELECT COUNT(*) FROM WfLog WHERE " + conditions);
        resultSet.next();
        int count = resultSet.getInt(1);
        resultSet.close();
        return count;
    }

    /**
     * Reads only the current row, while findByConditions advances the cursor; FlowInTime and
     * SubmitTime come back with year-to-second precision.
     */
    private WfLogDto read(ResultSet resultSet) throws Exception {
        WfLogDto wfLogDto = new WfLogDto();
        wfLogDto.setFlowID(dbManager.getString(resultSet, 1));
        wfLogDto.setLogNo(dbManager.getInt(resultSet, 2));
        wfLogDto.setModelNo(dbManager.getInt(resultSet, 3));
        wfLogDto.setNodeNo(dbManager.getInt(resultSet, 4));
        wfLogDto.setNodeName(dbManager.getString(resultSet, 5));
        wfLogDto.setNodeStatus(dbManager.getString(resultSet, 6));
        wfLogDto.setBusinessType(dbManager.getString(resultSet, 7));
        wfLogDto.setBusinessNo(dbManager.getString(resultSet, 8));
        wfLogDto.setRiskCode(dbManager.getString(resultSet, 9));
        wfLogDto.setClassCode(dbManager.getString(resultSet, 10));
        wfLogDto.setComCode(dbManager.getString(resultSet, 11));
        wfLogDto.setMakeCom(dbManager.getString(resultSet, 12));
        wfLogDto.setOperatorCode(dbManager.getString(resultSet, 13));
        wfLogDto.setHandlerCode(dbManager.getString(resultSet, 14));
        wfLogDto.setHandler1Code(dbManager.getString(resultSet, 15));
        wfLogDto.setContractNo(dbManager.getString(resultSet, 16));
        wfLogDto.setFlowInTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 17));
        wfLogDto.setSubmitTime(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 18));
        return wfLogDto;
    }
}
