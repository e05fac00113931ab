package com.sylarix.platform.bl.facade;

import com.sylarix.platform.resource.dtofactory.domain.DBPrpDship;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

/**
 * <p>Description: 船舶代码表 PrpDship facade: hands out new ship codes, on the data source of the
 * system constant DBJNDI.</p>
 */
public class BLPrpDshipFacade {

    /**
     * 生成船舶代码: the highest ship code with its trailing number one up, padded with zeros to
     * the same width ("C00099" gives "C00100"); "1" when there is no ship yet.
     */
    public String generateShipCode() throws Exception {
        String maxShipCode;
        DBManager dbManager = new DBManager();
        try {
            // open is inside try, so close runs even when open fails.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            maxShipCode = new DBPrpDship(dbManager).getMaxShipCode();
        } finally {
            // The connection is released before the arithmetic below, which needs no database.
            dbManager.close();
        }
        int digits = maxShipCode.length();
        // This walks back over the trailing digits. For "C00099", digits ends at 1, which splits
        // the code into "C" and "00099".
        while (digits > 0 && Character.isDigit(maxShipCode.charAt(digits - 1))) {
            digits--;
        }
        String number = maxShipCode.substring(digits);
        // A code with no trailing digits gets "1" appended, so "ABC" gives "ABC1". More digits
        // than a long can hold throws NumberFormatException.
        String next = String.valueOf(number.length() == 0 ? 1 : Long.parseLong(number) + 1);
        StringBuilder shipCode = new StringBuilder(maxShipCode.substring(0, digits));
        // Zeros are added only up to the old width. When the number gains a digit the code grows,
        // so "C99" gives "C100".
        for (int i = next.length(); i < number.length(); i++) {
            shipCode.append('0');
        }
        return shipCode.append(next).toString();
    }
}
