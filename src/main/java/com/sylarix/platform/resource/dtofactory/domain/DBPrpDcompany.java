/*
 * Reads companies from PrpDcompany on the caller's DBManager, one by code or all rows matching a
 * condition the caller writes, mapping code, name, upper company, attribute, level and centre
 * flag. Both paths share the SELECT prefix and the private read method, so the columns listed and
 * the indexes in read must change together.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 机构表 PrpDcompany, read through the caller's DBManager.</p>
 */
public class DBPrpDcompany {
    /**
     * Ends with "WHERE " so each caller appends only its condition; column positions 1 to 6 here
     * are the positions read uses.
     */
    private static final String SELECT = "SELECT ComCode, ComCName, UpperComCode, ComAttribute, ComLevel, "
            + "CenterFlag FROM PrpDcompany WHERE ";
    protected DBManager dbManager = null;

    public DBPrpDcompany(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The company with the code, null when there is none.
     */
    public PrpDcompanyDto findByPrimaryKey(String comCode) throws Exception {
        // The lookup by code reuses the SELECT prefix with one placeholder, so it maps columns
        // exactly as findByConditions does.
        dbManager.prepareStatement(SELECT + "ComCode = ?");
        dbManager.setString(1, comCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDcompanyDto prpDcompanyDto = resultSet.next() ? read(resultSet) : null;
        resultSet.close();
        return prpDcompanyDto;
    }

    /**
     * The companies that meet the condition (SQL without WHERE, e.g. "ComCode = '1'").
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition is appended unchanged, e.g. "UpperComCode = '1'" returns the companies
        // directly under company 1; any quoting inside it is up to the caller.
        ResultSet resultSet = dbManager.executeQuery(SELECT + conditions);
        // A new list on each call, so nothing matching gives an empty collection, not null.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(read(resultSet));
        }
        resultSet.close();
        return collection;
    }

    private PrpDcompanyDto read(ResultSet resultSet) throws Exception {
        PrpDcompanyDto prpDcompanyDto = new PrpDcompanyDto();
        prpDcompanyDto.setComCode(dbManager.getString(resultSet, 1));
        prpDcompanyDto.setComCName(dbManager.getString(resultSet, 2));
        // UpperComCode is only stored as a code; walking further up the company tree takes another
        // lookup by that code.
        prpDcompanyDto.setUpperComCode(dbManager.getString(resultSet, 3));
        prpDcompanyDto.setComAttribute(dbManager.getString(resultSet, 4));
        prpDcompanyDto.setComLevel(dbManager.getString(resultSet, 5));
        prpDcompanyDto.setCenterFlag(dbManager.getString(resultSet, 6));
        return prpDcompanyDto;
    }
}
