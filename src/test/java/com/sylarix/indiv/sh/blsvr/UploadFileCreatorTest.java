/*
 * Runs the daily upload batch directly for 2026-03-17 against three seeded policies. It then
 * checks the fixed-width file the batch writes and the log line of the send. Seeding and cleanup
 * go straight through a DbPool on the DDCCDATASOURCE source, not through a page.
 */
package com.sylarix.indiv.sh.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The daily batch of the Shanghai motor platform: the file of the policies underwritten on a day, sent to the platform (stand-in at CARB_HOST + CARB_URI). */
public class UploadFileCreatorTest {
    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
        // Flags 1 and 3 are both filed while flag 0 is not, so the file holds two records.
        policy("1", "1");
        policy("2", "3");
        policy("3", "0"); // not yet underwritten: left out
    }

    private static void policy(String n, String underWriteFlag) throws Exception {
        // Policy n gets a 17-character confirmation number ending in n, which fills the first
        // column of its record.
        sql("INSERT INTO PrpCmain (PolicyNo, ClassCode, RiskCode, ComCode, UnderWriteFlag, UnderWriteEndDate, OthFlag) VALUES ('PH16H-" + n
                + "', '05', '0507', '31000000', '" + underWriteFlag + "', DATE '2026-03-17', '000000000000')",
            "INSERT INTO PrpExtraBValid (ValidNo, PolicyNo) VALUES ('1H16V00000000000" + n + "', 'PH16H-" + n + "')");
    }

    @AfterClass
    public static void clean() throws Exception {
        sql("DELETE FROM PrpExtraBValid WHERE PolicyNo LIKE 'PH16H-%'", "DELETE FROM PrpCmain WHERE PolicyNo LIKE 'PH16H-%'");
        // The file the batch wrote is removed along with the seeded rows.
        Files.deleteIfExists(Paths.get(SysConst.getProperty("CARB_PATH"), "3100PROP20260317.txt"));
    }

    @Test
    public void underwrittenPoliciesOfTheDayAreFiledAndSent() throws Exception {
        // The batch is called with its command line: the config file path, the two arguments 1 and
        // 0, and the business date.
        UploadFileCreator.main(new String[] {"src/main/resources/config/SysConstConfig.xml", "1", "0", "2026-03-17"});
        String file = new String(Files.readAllBytes(Paths.get(SysConst.getProperty("CARB_PATH"), "3100PROP20260317.txt")),
                StandardCharsets.UTF_8);
        // Each record is the ValidNo left-justified to 17 columns, the PolicyNo to 50, then 0.
        // Records are joined by CRLF, with none after the last.
        assertEquals(String.format("%-17s%-50s0\r\n%-17s%-50s0", "1H16V000000000001", "PH16H-1", "1H16V000000000002", "PH16H-2"), file);
        String log = new String(Files.readAllBytes(Paths.get("upload_system.log")), StandardCharsets.UTF_8);
        // Count=2 shows that the flag-0 policy was left out of the send as well as the file.
        assertTrue(log.contains("Send toub data successfully! Count=2, return No=U0300000000000002"));
    }

    private static void sql(String... statements) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // Statements run in the given order and stop at the first that throws. close runs in
        // finally, so the pool is closed even then.
        try {
            for (String statement : statements) {
                dbPool.update(statement);
            }
        } finally {
            dbPool.close();
        }
    }
}
