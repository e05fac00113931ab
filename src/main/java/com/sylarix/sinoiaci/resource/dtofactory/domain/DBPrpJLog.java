/*
 * Reads and writes PrpJLog rows through a DBManager the caller provides, converting each row to
 * and from PrpJLogDto. insert and updateRecordFlag each prepare a statement, bind its values by
 * position, execute it and close it. findByConditions runs a free-form WHERE query and turns every
 * row into a DTO.
 */
package com.sylarix.sinoiaci.resource.dtofactory.domain;

import com.sylarix.sinoiaci.dto.domain.PrpJLogDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 平台交换表 PrpJLog on the caller's DBManager.</p>
 */
public class DBPrpJLog {
    /**
     * Shared with the caller: this class closes only the statements and result sets it opens, and
     * commits nothing itself.
     */
    protected DBManager dbManager = null;

    public DBPrpJLog(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    public void insert(PrpJLogDto prpJLogDto) throws Exception {
        // Placeholders 1 to 7 follow the order of the column list, so adding a column means
        // changing both the column list and the binding indices.
        dbManager.prepareStatement("INSERT INTO PrpJLog (ID, CertiNo, CertiType, InputDate, XmlContent, RecordFlag, "
                + "PayCertiType) VALUES (?, ?, ?, ?, ?, ?, ?)");
        dbManager.setString(1, prpJLogDto.getId());
        dbManager.setString(2, prpJLogDto.getCertiNo());
        dbManager.setString(3, prpJLogDto.getCertiType());
        dbManager.setDateTime(4, prpJLogDto.getInputDate());
        dbManager.setString(5, prpJLogDto.getXmlContent());
        dbManager.setString(6, prpJLogDto.getRecordFlag());
        dbManager.setString(7, prpJLogDto.getPayCertiType());
        dbManager.executePreparedUpdate();
        dbManager.closePreparedStatement();
    }

    /**
     * Sets the record flag of the row ID, and with a time also its InputDate.
     */
    public void updateRecordFlag(String id, String recordFlag, DateTime inputDate) throws Exception {
        // The number of placeholders depends on inputDate: without a time, id is parameter 2; with
        // a time, InputDate is parameter 2 and id is parameter 3.
        dbManager.prepareStatement("UPDATE PrpJLog SET RecordFlag = ?" + (inputDate == null ? "" : ", InputDate = ?")
                + " WHERE ID = ?");
        dbManager.setString(1, recordFlag);
        if (inputDate == null) {
            dbManager.setString(2, id);
        } else {
            dbManager.setDateTime(2, inputDate);
            dbManager.setString(3, id);
        }
        dbManager.executePreparedUpdate();
        dbManager.closePreparedStatement();
    }

    /**
     * The rows of the where-clause conditions, as PrpJLogDto.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // conditions is placed after WHERE as SQL text, so it must be a complete condition, such
        // as RecordFlag = 'N'; an empty string leaves a bare WHERE, which is not valid SQL.
        ResultSet resultSet = dbManager.executeQuery("SELECT ID, CertiNo, CertiType, InputDate, XmlContent, RecordFlag, "
                + "PayCertiType FROM PrpJLog WHERE " + conditions);
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            PrpJLogDto prpJLogDto = new PrpJLogDto();
            prpJLogDto.setId(dbManager.getString(resultSet, 1));
            prpJLogDto.setCertiNo(dbManager.getString(resultSet, 2));
            prpJLogDto.setCertiType(dbManager.getString(resultSet, 3));
            prpJLogDto.setInputDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_SECOND, 4));
            prpJLogDto.setXmlContent(dbManager.getString(resultSet, 5));
            prpJLogDto.setRecordFlag(dbManager.getString(resultSet, 6));
            prpJLogDto.setPayCertiType(dbManager.getString(resultSet, 7));
            collection.add(prpJLogDto);
        }
        // The DTOs are already filled, so the collection stays usable after the result set is
        // closed; when no row matches, it is empty, not null.
        resultSet.close();
        return collection;
    }
}
