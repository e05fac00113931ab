/*
 * Looks up one claim row in PrpLclaim by claim number and copies four of its columns into a
 * PrpLclaimDto, on the DBManager handed to the constructor; it never opens or closes that
 * connection, so the caller owns it.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpLclaimDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 立案 PrpLclaim read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpLclaim extends com.sylarix.prpall.resource.dtofactory.domain.DBPrpLclaim {

    public DBPrpLclaim(DBManager dbManager) {
        // The dbManager used by the query is inherited from the parent class, not declared here.
        super(dbManager);
    }

    /**
     * The claim with the number, null when there is none.
     */
    public PrpLclaimDto findByPrimaryKey(String claimNo) throws Exception {
        dbManager.prepareStatement("SELECT ClaimNo, RegistNo, PolicyNo, DamageStartDate FROM PrpLclaim WHERE ClaimNo = ?");
        dbManager.setString(1, claimNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpLclaimDto prpLclaimDto = null;
        // Only the first matching row is read; with no match the result stays null.
        if (resultSet.next()) {
            prpLclaimDto = new PrpLclaimDto();
            prpLclaimDto.setClaimNo(dbManager.getString(resultSet, 1));
            prpLclaimDto.setRegistNo(dbManager.getString(resultSet, 2));
            prpLclaimDto.setPolicyNo(dbManager.getString(resultSet, 3));
            prpLclaimDto.setDamageStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
        }
        resultSet.close();
        dbManager.closePreparedStatement();
        return prpLclaimDto;
    }
}
