/*
 * Reads the PrpLendor rows that match a WHERE condition the caller writes into PrpLendorDto
 * objects, using the DBManager passed to the constructor. Like DBPrpLregist, it extends no parent
 * class and keeps that DBManager in its own field.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpLendorDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 理赔批改 PrpLendor read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpLendor {
    protected DBManager dbManager = null;

    public DBPrpLendor(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The rows of the where-clause conditions.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The conditions are joined to the query unchanged, and the four columns map to the DTO by
        // position; when no rows match, the result is an empty collection.
        ResultSet resultSet = dbManager.executeQuery("SELECT ClaimNo, PolicyNo, EndorseNo, EndorType FROM PrpLendor WHERE "
                + conditions);
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            PrpLendorDto prpLendorDto = new PrpLendorDto();
            prpLendorDto.setClaimNo(dbManager.getString(resultSet, 1));
            prpLendorDto.setPolicyNo(dbManager.getString(resultSet, 2));
            prpLendorDto.setEndorseNo(dbManager.getString(resultSet, 3));
            prpLendorDto.setEndorType(dbManager.getString(resultSet, 4));
            collection.add(prpLendorDto);
        }
        resultSet.close();
        return collection;
    }
}
