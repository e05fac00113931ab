/*
 * Creates a user with an encrypted password and seal, changes both twice through
 * BLPrpDuser.updateAccountPwd, and removes the user in finally. After the first change the stored
 * seal must equal the Encrypt code of the new seal. The second change succeeds only if that stored
 * value is accepted as the current seal.
 */
package com.sylarix.utiall.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utiall.dbsvr.DBPrpDuser;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.security.Encrypt;

import org.junit.BeforeClass;
import org.junit.Test;

/** The financial password and seal of a user, changed through BLPrpDuser. */
public class BLPrpDuserTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    /** The seal a change stores is taken again by the next change, and it is not kept as typed. */
    @Test
    public void theSealSetByAChangeIsTakenByTheNextAndIsNotKeptAsTyped() throws Exception {
        Encrypt encrypt = new Encrypt();
        try {
            // Password and seal are stored as Encrypt codes, the same form the assertion below
            // expects updateAccountPwd to write.
            sql("INSERT INTO PrpDuser (UserCode, UserName, ComCode, Password, Seal, ValidStatus) VALUES ('H4DU01', 'Cashier', '32040000', '"
                    + encrypt.getEncryptCode("first1") + "', '" + encrypt.getEncryptCode("seal1") + "', '1')");
            BLPrpDuser blPrpDuser = new BLPrpDuser();
            // The arguments are user, current password, new password, current seal and new seal;
            // true means the change was made.
            assertTrue(blPrpDuser.updateAccountPwd("H4DU01", "first1", "second2", "seal1", "seal2"));
            DBPrpDuser user = new DBPrpDuser();
            user.getInfo("H4DU01");
            assertEquals(encrypt.getEncryptCode("seal2"), user.getSeal());
            // seal2 is now the current seal, so this call relies on the value the first change
            // stored.
            assertTrue(new BLPrpDuser().updateAccountPwd("H4DU01", "second2", "third3", "seal2", "seal3"));
        } finally {
            sql("DELETE FROM PrpDuser WHERE UserCode = 'H4DU01'");
        }
    }

    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }
}
