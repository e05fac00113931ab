/*
 * Loads one user from PrpDuser by user code, mapping twenty-four user columns plus the name of the
 * user's company into a PrpDuserDto, through the caller's DBManager. The company name is fetched
 * in the same statement by a subquery on PrpDcompany rather than by a second lookup.
 */
package com.sylarix.platform.resource.dtofactory.domain;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

/**
 * <p>Description: 用户表 PrpDuser, read through the caller's DBManager; the user's company name
 * comes from PrpDcompany.</p>
 */
public class DBPrpDuser {
    protected DBManager dbManager = null;

    public DBPrpDuser(DBManager dbManager) {
        this.dbManager = dbManager;
    }

    /**
     * The user with the code, null when there is none.
     */
    public PrpDuserDto findByPrimaryKey(String userCode) throws Exception {
        // The scalar subquery supplies column 25, the ComCName of the company whose ComCode equals
        // the user's; a user whose company has no PrpDcompany row still comes back, with that
        // column empty.
        dbManager.prepareStatement("SELECT UserCode, UserName, UserEName, Password, Seal, PasswordSetDate, "
                + "PasswordExpireDate, ComCode, MakeCom, AccountCode, Phone, Mobile, Address, PostCode, Email, "
                + "UserFlag, LoginSystem, NewUserCode, ValidStatus, ArticleCode, Flag, IdentifyNumber, "
                + "UnderWritingAuthority, IsSales, "
                + "(SELECT ComCName FROM PrpDcompany WHERE PrpDcompany.ComCode = PrpDuser.ComCode) "
                + "FROM PrpDuser WHERE UserCode = ?");
        // The single placeholder is the user code in the outer WHERE; the subquery has no
        // parameter of its own.
        dbManager.setString(1, userCode);
        ResultSet resultSet = dbManager.executePreparedQuery();
        PrpDuserDto prpDuserDto = null;
        if (resultSet.next()) {
            prpDuserDto = new PrpDuserDto();
            // Columns are read by position, so the order of setters here has to match the SELECT
            // list exactly: adding a column in the middle shifts every later index.
            prpDuserDto.setUserCode(dbManager.getString(resultSet, 1));
            prpDuserDto.setUserName(dbManager.getString(resultSet, 2));
            prpDuserDto.setUserEName(dbManager.getString(resultSet, 3));
            prpDuserDto.setPassword(dbManager.getString(resultSet, 4));
            prpDuserDto.setSeal(dbManager.getString(resultSet, 5));
            // The password set and expiry dates stay DateTime objects read with YEAR_TO_DAY,
            // unlike the agreement dates, which DBPrpDagreement turns into strings.
            prpDuserDto.setPasswordSetDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 6));
            prpDuserDto.setPasswordExpireDate(dbManager.getDateTime(resultSet, DateTime.YEAR_TO_DAY, 7));
            prpDuserDto.setComCode(dbManager.getString(resultSet, 8));
            prpDuserDto.setMakeCom(dbManager.getString(resultSet, 9));
            prpDuserDto.setAccountCode(dbManager.getString(resultSet, 10));
            prpDuserDto.setPhone(dbManager.getString(resultSet, 11));
            prpDuserDto.setMobile(dbManager.getString(resultSet, 12));
            prpDuserDto.setAddress(dbManager.getString(resultSet, 13));
            prpDuserDto.setPostCode(dbManager.getString(resultSet, 14));
            prpDuserDto.setEmail(dbManager.getString(resultSet, 15));
            prpDuserDto.setUserFlag(dbManager.getString(resultSet, 16));
            prpDuserDto.setLoginSystem(dbManager.getString(resultSet, 17));
            prpDuserDto.setNewUserCode(dbManager.getString(resultSet, 18));
            prpDuserDto.setValidStatus(dbManager.getString(resultSet, 19));
            prpDuserDto.setArticleCode(dbManager.getString(resultSet, 20));
            prpDuserDto.setFlag(dbManager.getString(resultSet, 21));
            prpDuserDto.setIdentifyNumber(dbManager.getString(resultSet, 22));
            prpDuserDto.setUnderWritingAuthority(dbManager.getString(resultSet, 23));
            prpDuserDto.setIsSales(dbManager.getString(resultSet, 24));
            // Column 25 is the subquery's company name, not a PrpDuser column.
            prpDuserDto.setComName(dbManager.getString(resultSet, 25));
        }
        resultSet.close();
        return prpDuserDto;
    }
}
