/*
 * Reads and writes WfFlowMain rows as WfFlowMainDto through prepared statements on the DBManager
 * the caller opened, so the caller owns the connection and the transaction. BLTaskFacade calls
 * getCountByBusinessNo and then insert within one transaction to start a flow. Insert and
 * findByPrimaryKey both follow the column order of COLUMNS, parameter and result index 1 to 8,
 * while update keys on FlowID and binds it last.
 */
package com.sylarix.undwrt.resource.dtofactory.domain;

import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.undwrt.dto.domain.WfFlowMainDto;

import java.sql.ResultSet;

/**
 * <p>Description: 工作流主表 WfFlowMain (one row per underwriting flow), read and written through
 * the caller's DBManager.</p>
 */
public class DBWfFlowMain {
    /**
     * Shared by insert and findByPrimaryKey; reordering it needs the same change in their index
     * numbers, or values land in the wrong columns.
     */
    private static final String COLUMNS = "FlowID, ModelNo, BusinessType, BusinessNo, FlowStatus, StoreFlag, "
            + "CreateDate, CloseDate";
    protected DBManager dbManager = null;

    public DBWfFlowMain(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * 插入一条流程
     */
    public void insert(WfFlowMainDto wfFlowMainDto) throws Exception {
        dbManager.prepareStatement("INSERT INTO WfFlowMain (" + COLUMNS + ") "
                + "VALUES (?, ?, ?, ?, ?, ?, ?, ?)");
        dbManager.setString(1, wfFlowMainDto.getFlowID());
        dbManager.setInt(2, wfFlowMainDto.getModelNo());
        dbManager.setString(3, wfFlowMainDto.getBusinessType());
        dbManager.setString(4, wfFlowMainDto.getBusinessNo());
        dbManager.setString(5, wfFlowMainDto.getFlowStatus());
        dbManager.setString(6, wfFlowMainDto.getStoreFlag());
        dbManager.setDateTime(7, wfFlowMainDto.getCreateDate());
        dbManager.setDateTime(8, wfFlowMainDto.getCloseDate());
        dbManager.executePreparedUpdate();
    }

    /**
     * 按主键更新流程
     */
    public void update(WfFlowMainDto wfFlowMainDto) throws Exception {
        // Writes every other column, so the passed DTO must hold the full row; an unset field
        // overwrites the stored value with its default.
        dbManager.prepareStatement("UPDATE WfFlowMain SET ModelNo = ?, BusinessType = ?, BusinessNo = ?, FlowStatus = ?, "
                + "StoreFlag = ?, CreateDate = ?, CloseDate = ? WHERE FlowID = ?");
        dbManager.setInt(1, wfFlowMainDto.getModelNo());
        dbManager.setString(2, wfFlowMainDto.getBusinessType());
        dbManager.setString(3, wfFlowMainDto.getBusinessNo());
        dbManager.setString(4, wfFlowMainDto.getFlowStatus());
        dbManager.setString(5, wfFlowMainDto.getStoreFlag());
        dbManager.setDateTime(6, wfFlowMainDto.getCreateDate());
        dbManager.setDateTime(7, wfFlowMainDto.getCloseDate());
        // FlowID is bound last, as index 8, because it sits in the WHERE clause after the seven
        // SET columns.
        dbManager.setString(8, wfFlowMainDto.getFlowID());
        dbManager.executePreparedUpdate();
    }

    /**
     * The flow with the id, null when there is none.
     */
    public WfFlowMainDto findByPrimaryKey(String flowID) throws Exception {
        dbManager.prepareStatement("SELECT " + COLUMNS + " FROM WfFlowMain WHERE FlowID = ?");
        dbManager.setString(1, flowID);
        ResultSet resultSet = dbManager.executePreparedQuery();
        WfFlowMainDto wfFlowMainDto = null;
        // FlowID is the key, so at most the first row is read; when there is no row the result
        // stays null.
        if (resultSet.next()) {
            wfFlowMainDto = new WfFlowMainDto();
            wfFlowMainDto.setFlowID(dbManager.getString(resultSet, 1));
            wfFlowMainDto.setModelNo(dbManager.getInt(resultSet, 2));
            wfFlowMainDto.setBusinessType(dbManager.getString(resultSet, 3));
            wfFlowMainDto.setBusinessNo(dbManager.getString(resultSet, 4));
            wfFlowMainDto.setFlowStatus(dbManager.getString(resultSet, 5));
            wfFlowMainDto.setStoreFlag(dbManager.getString(resultSet, 6));
            wfFlowMainDto.setCreateDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 7));
            wfFlowMainDto.setCloseDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 8));
        }
        resultSet.close();
        return wfFlowMainDto;
    }

    /**
     * The number of flows already started for the business.
     */
    public int getCountByBusinessNo(String businessNo) throws Exception {
        dbManager.prepareStatement("SELECT COUNT(*) FROM WfFlowMain WHERE BusinessNo = ?");
        dbManager.setString(1, businessNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // COUNT(*) returns one row even when the business has no flows, so next() needs no check;
        // BLTaskFacade adds 1, so a business with two flows gets its third as "businessNo-3".
        resultSet.next();
        int count = resultSet.getInt(1);
        resultSet.close();
        return count;
    }
}
