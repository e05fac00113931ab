/*
 * Reads PrpLcharge fee rows through a DBManager that the caller opens and closes, and maps each
 * row to a PrpLchargeDto in an ArrayList.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpLchargeDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 理赔费用 PrpLcharge read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpLcharge {
    protected DBManager dbManager = null;

    public DBPrpLcharge(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The fees of the where-clause conditions.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // There is no ORDER BY, so the fees come back in whatever order the database returns them.
        // The conditions text is pasted after WHERE unchanged.
        ResultSet resultSet = dbManager.executeQuery("SELECT CompensateNo, ChargeCode, ChargeAmount FROM PrpLcharge WHERE "
                + conditions);
        // When nothing matches, the result is an empty list, not null.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            PrpLchargeDto prpLchargeDto = new PrpLchargeDto();
            prpLchargeDto.setCompensateNo(dbManager.getString(resultSet, 1));
            prpLchargeDto.setChargeCode(dbManager.getString(resultSet, 2));
            // The amount is held as a binary double, so sums taken over several fees can carry
            // tiny rounding errors.
            prpLchargeDto.setChargeAmount(dbManager.getDouble(resultSet, 3));
            collection.add(prpLchargeDto);
        }
        resultSet.close();
        return collection;
    }
}
