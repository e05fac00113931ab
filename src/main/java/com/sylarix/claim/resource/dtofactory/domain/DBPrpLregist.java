/*
 * Looks up one report row in PrpLregist by report number and copies four of its columns into a
 * PrpLregistDto: the report number, the policy number, the report date and the damage start date.
 * It uses a DBManager the caller owns and never opens or closes that connection.
 */
package com.sylarix.claim.resource.dtofactory.domain;

import com.sylarix.claim.dto.domain.PrpLregistDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 报案 PrpLregist read by the claim system on the caller's DBManager.</p>
 */
public class DBPrpLregist {
    protected DBManager dbManager = null;

    public DBPrpLregist(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The report with the number, null when there is none.
     */
    public PrpLregistDto findByPrimaryKey(String registNo) throws Exception {
        dbManager.prepareStatement("SELECT RegistNo, PolicyNo, ReportDate, DamageStartDate FROM PrpLregist "
                + "WHERE RegistNo = ?");
        dbManager.setString(1, registNo);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpLregistDto prpLregistDto = null;
        // Only the first matching row is read; with no match the method returns null.
        if (resultSet.next()) {
            prpLregistDto = new PrpLregistDto();
            prpLregistDto.setRegistNo(dbManager.getString(resultSet, 1));
            prpLregistDto.setPolicyNo(dbManager.getString(resultSet, 2));
            // Both dates are read with DateTime.YEAR_TO_DAY, the same precision DBPrpLclaim uses
            // for DamageStartDate.
            prpLregistDto.setReportDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 3));
            prpLregistDto.setDamageStartDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 4));
        }
        resultSet.close();
        dbManager.closePreparedStatement();
        return prpLregistDto;
    }
}
