/*
 * Lists rows of the general code table PrpDcode that meet a condition the caller writes, mapping
 * type, code, Chinese and English names and valid status into one DTO per row, through the
 * caller's DBManager.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcodeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 通用代码表 PrpDcode, read through the caller's DBManager.</p>
 */
public class DBPrpDcode {
    protected DBManager dbManager = null;

    public DBPrpDcode(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The codes that meet the condition (SQL without WHERE, e.g. "CodeType = 'x'").
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition is concatenated after "WHERE " unchanged, e.g. "CodeType = 'x'" returns
        // every code of type x whatever its ValidStatus, since no status filter is added here.
        ResultSet resultSet = dbManager.executeQuery("SELECT CodeType, CodeCode, CodeCName, CodeEName, ValidStatus"
                + " FROM PrpDcode WHERE " + conditions);
        // A new list on each call, so a condition that matches nothing gives an empty collection,
        // not null.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            PrpDcodeDto prpDcodeDto = new PrpDcodeDto();
            prpDcodeDto.setCodeType(dbManager.getString(resultSet, 1));
            prpDcodeDto.setCodeCode(dbManager.getString(resultSet, 2));
            prpDcodeDto.setCodeCName(dbManager.getString(resultSet, 3));
            prpDcodeDto.setCodeEName(dbManager.getString(resultSet, 4));
            prpDcodeDto.setValidStatus(dbManager.getString(resultSet, 5));
            collection.add(prpDcodeDto);
        }
        resultSet.close();
        return collection;
    }
}
