/*
 * Reads compensation rows from PrpLcompensate into PrpLcompensateDto objects, on the caller's
 * DBManager. It reads one row by number through a bound prepared statement, or many through a
 * WHERE condition the caller writes. Both finders share the SELECT list and read, which maps
 * columns by position.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpLcompensateDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 赔款计算书 PrpLcompensate read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpLcompensate extends com.sylarix.prpall.resource.dtofactory.domain.DBPrpLcompensate {
    /**
     * Column order here fixes the indexes 1 to 8 that read uses, so inserting a column shifts
     * every later index.
     */
    private static final String SELECT = "SELECT CompensateNo, CaseNo, ClaimNo, PolicyNo, RiskCode, SumPaid, "
            + "SumThisPaid, LossesNumber FROM PrpLcompensate";

    public DBPrpLcompensate(DBManager dbManager) {
        super(dbManager);
    }

    /**
     * The compensation with the number, null when there is none.
     */
    public PrpLcompensateDto findByPrimaryKey(String compensateNo) throws Exception {
        dbManager.prepareStatement(SELECT + " WHERE CompensateNo = ?");
        dbManager.setString(1, compensateNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpLcompensateDto prpLcompensateDto = resultSet.next() ? read(resultSet) : null;
        resultSet.close();
        dbManager.closePreparedStatement();
        return prpLcompensateDto;
    }

    /**
     * The compensations of the where-clause conditions.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The conditions are appended after WHERE unchanged, so they must form a whole condition;
        // "1=1" returns every row, and no match gives an empty list, not null.
        ResultSet resultSet = dbManager.executeQuery(SELECT + " WHERE " + conditions);
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            collection.add(read(resultSet));
        }
        resultSet.close();
        return collection;
    }

    /**
     * Reads the row the cursor is already on, so the caller must first have had next() return
     * true.
     */
    private PrpLcompensateDto read(ResultSet resultSet) throws Exception {
        PrpLcompensateDto prpLcompensateDto = new PrpLcompensateDto();
        prpLcompensateDto.setCompensateNo(dbManager.getString(resultSet, 1));
        prpLcompensateDto.setCaseNo(dbManager.getString(resultSet, 2));
        prpLcompensateDto.setClaimNo(dbManager.getString(resultSet, 3));
        prpLcompensateDto.setPolicyNo(dbManager.getString(resultSet, 4));
        prpLcompensateDto.setRiskCode(dbManager.getString(resultSet, 5));
        prpLcompensateDto.setSumPaid(dbManager.getDouble(resultSet, 6));
        prpLcompensateDto.setSumThisPaid(dbManager.getDouble(resultSet, 7));
        prpLcompensateDto.setLossesNumber(dbManager.getDouble(resultSet, 8));
        return prpLcompensateDto;
    }
}
