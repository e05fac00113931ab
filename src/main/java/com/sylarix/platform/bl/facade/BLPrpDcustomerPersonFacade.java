package com.sylarix.platform.bl.facade;

import com.sylarix.platform.dto.domain.PrpDcustomerPersonDto;
import com.sylarix.prpall.dbsvr.misc.DBPRPDCUSTOMERPERSON;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.text.DecimalFormat;

/**
 * <p>Description: 个人客户表 PRPDCUSTOMERPERSON facade: adds a person as customer through the table
 * class DBPRPDCUSTOMERPERSON, on the data source DDCCDATASOURCE.</p>
 */
public class BLPrpDcustomerPersonFacade {

    /**
     * 新增个人客户并返回客户代码. A customer without a code gets the next one of its company:
     * the first 6 characters of the company code, the customer type "0" (person) and a serial
     * number of 9 digits, one above the highest of that prefix ("3301000000000041" gives
     * "3301000000000042").
     */
    public String insertReturnCustomNo(PrpDcustomerPersonDto prpDcustomerPersonDto) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // Reading the highest code and inserting the customer run in one transaction. Any
            // exception rolls both back and is thrown on.
            dbpool.beginTransaction();
            String customerCode = prpDcustomerPersonDto.getCustomerCode();
            // A code the caller supplies is kept as it is. Only null or "" gets a generated one.
            if (customerCode == null || customerCode.length() == 0) {
                // comCode needs at least 6 characters; otherwise substring throws and the
                // transaction is rolled back. The prefix is 7 characters, for example "3301000".
                String prefix = prpDcustomerPersonDto.getComCode().substring(0, 6) + "0";
                dbpool.prepareInnerStatement("SELECT MAX(CustomerCode) AS MaxCode FROM PRPDCUSTOMERPERSON "
                        + "WHERE CustomerCode LIKE ?");
                dbpool.setString(1, prefix + "%");
                ResultSet resultSet = dbpool.executePreparedQuery();
                resultSet.next();
                String maxCode = dbpool.getString(resultSet, "MaxCode");
                resultSet.close();
                dbpool.closePreparedStatement();
                // "" means no code with this prefix yet, so numbering starts at 1. Otherwise the 9
                // digits after the 7-character prefix are read, as in "000000041" giving 42.
                long serialNo = maxCode.length() == 0 ? 1 : Long.parseLong(maxCode.substring(7)) + 1;
                // This pads to 9 digits, so 42 gives "000000042". Past 999999999 the number gets a
                // tenth digit and the code grows longer.
                customerCode = prefix + new DecimalFormat("000000000").format(serialNo);
            }
            DBPRPDCUSTOMERPERSON dbPrpDcustomerPerson = new DBPRPDCUSTOMERPERSON();
            dbPrpDcustomerPerson.setCUSTOMERCODE(customerCode);
            dbPrpDcustomerPerson.setCOMCODE(prpDcustomerPersonDto.getComCode());
            dbPrpDcustomerPerson.setVERSIONNO(String.valueOf(prpDcustomerPersonDto.getVersionNo()));
            dbPrpDcustomerPerson.setVALIDSTATUS(prpDcustomerPersonDto.getValidStatus());
            dbPrpDcustomerPerson.setCUSTOMERCNAME(prpDcustomerPersonDto.getCustomerCName());
            dbPrpDcustomerPerson.setIDENTIFYTYPE(prpDcustomerPersonDto.getIdentifyType());
            dbPrpDcustomerPerson.setIDENTIFYNUMBER(prpDcustomerPersonDto.getIdentifyNumber());
            dbPrpDcustomerPerson.setGENDER(prpDcustomerPersonDto.getGender());
            dbPrpDcustomerPerson.insert(dbpool);
            dbpool.commitTransaction();
            // The code is returned only after commit, so the caller gets a code that is stored.
            return customerCode;
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            throw e;
        } finally {
            dbpool.close();
        }
    }
}
