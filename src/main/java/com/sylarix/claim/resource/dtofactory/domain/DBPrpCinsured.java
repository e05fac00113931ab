/*
 * Reads PrpCinsured rows through the DBManager handed to the constructor, which this class neither
 * opens nor closes. BLPrpCinsuredFacade opens a manager for each call and closes it afterwards.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpCinsuredDto;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>Description: 保单关系人 PrpCinsured read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpCinsured {
    protected DBManager dbManager = null;

    public DBPrpCinsured(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The relations of the where-clause conditions, in the order of their serial numbers.
     */
    public Collection findByConditions(String conditions) throws Exception {
        // The conditions go into the SQL unchanged between WHERE and ORDER BY, so they must be a
        // bare where part with no ordering of their own. ORDER BY SerialNo returns the relations
        // in serial order.
        ResultSet resultSet = dbManager.executeQuery("SELECT PolicyNo, InsuredName, PhoneNumber, Mobile FROM PrpCinsured "
                + "WHERE " + conditions + " ORDER BY SerialNo");
        // An empty collection, not null, comes back when nothing matches.
        Collection collection = new ArrayList();
        while (resultSet.next()) {
            PrpCinsuredDto prpCinsuredDto = new PrpCinsuredDto();
            prpCinsuredDto.setPolicyNo(dbManager.getString(resultSet, 1));
            prpCinsuredDto.setInsuredName(dbManager.getString(resultSet, 2));
            prpCinsuredDto.setPhoneNumber(dbManager.getString(resultSet, 3));
            prpCinsuredDto.setMobile(dbManager.getString(resultSet, 4));
            collection.add(prpCinsuredDto);
        }
        resultSet.close();
        return collection;
    }
}
