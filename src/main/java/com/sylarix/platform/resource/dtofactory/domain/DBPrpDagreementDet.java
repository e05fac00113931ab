/*
 * Reads agreement details (standard commission and special commission rule per risk) from
 * PrpDagreementDet on the caller's DBManager, either one row by agreement and risk or all rows
 * matching a condition the caller writes. Both paths share the SELECT prefix and the private read
 * method, so the columns listed in SELECT and the indexes used in read have to stay in step.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDagreementDetDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 代理协议明细表 PrpDagreementDet, read through the caller's DBManager.</p>
 */
public class DBPrpDagreementDet {
    /**
     * Ends with "WHERE " so each caller appends only the condition; the four columns listed here
     * are what read expects, by position.
     */
    private static final String SELECT = "SELECT AgreementNo, RiskCode, StdFactorage, SpeFactorageRule "
            + "FROM PrpDagreementDet WHERE ";
    protected DBManager dbManager = null;

    public DBPrpDagreementDet(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The detail of the risk in the agreement, null when there is none.
     */
    public PrpDagreementDetDto findByPrimaryKey(String agreementNo, String riskCode) throws Exception {
        dbManager.prepareStatement(SELECT + "AgreementNo = ? AND RiskCode = ?");
        dbManager.setString(1, agreementNo);
        dbManager.setString(2, riskCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        // Only the first row is read; an agreement and risk with no row yield null.
        PrpDagreementDetDto prpDagreementDetDto = resultSet.next() ? read(resultSet) : null;
        resultSet.close();
        return prpDagreementDetDto;
    }

    /**
     * The details that meet the condition (SQL without WHERE).
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The condition text is appended unchanged, e.g. "AgreementNo = 'A1'" selects every risk
        // of that agreement; any quoting inside it is up to the caller.
        ResultSet resultSet = dbManager.executeQuery(SELECT + conditions);
        // A new list is made on each call, so no match returns an empty collection, not null.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(read(resultSet));
        }
        resultSet.close();
        return collection;
    }

    private PrpDagreementDetDto read(ResultSet resultSet) throws Exception {
        PrpDagreementDetDto prpDagreementDetDto = new PrpDagreementDetDto();
        prpDagreementDetDto.setAgreementNo(dbManager.getString(resultSet, 1));
        prpDagreementDetDto.setRiskCode(dbManager.getString(resultSet, 2));
        prpDagreementDetDto.setStdFactorage(dbManager.getDouble(resultSet, 3));
        // SpeFactorageRule is kept as text while StdFactorage, column 3, is read as a double.
        prpDagreementDetDto.setSpeFactorageRule(dbManager.getString(resultSet, 4));
        return prpDagreementDetDto;
    }
}
