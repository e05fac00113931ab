package com.sylarix.thirdparty.claim.blsvr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.prpall.smsservice.newClaim.AutoSMSTaskForNewClaimTest;
import com.sylarix.test.Db;
import com.sylarix.test.WebApp;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalTime;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The claim pictures fetched from the auto-claim system (BLImageRequest.receiveImg) on their page. The class
 * fetches only from 00:00 to 05:59 of the server's time: outside those hours the test sees the pictures left waiting.
 */
public class BLImageRequestTest {
    @BeforeClass
    public static void start() throws Exception {
        AutoSMSTaskForNewClaimTest.signIn("HF104", "32018104");
        // HFATT99 has no AutoClaimImage row, so lost.jpg is the picture that stays waiting with
        // ReceiveStatus 0.
        Db.sql("INSERT INTO PrpLcertifyImg (BusinessNo, TypeCode, SerialNo, LossItemCode, PicName, ThirdPartyCode, ReceiveStatus) VALUES"
                + " ('RHFI01', '01', 1, '1', 'front.jpg', 'HFATT01', '0'), ('RHFI01', '01', 2, '1', 'back.jpg', 'HFATT02', '0'),"
                + " ('RHFI01', '01', 3, '1', 'lost.jpg', 'HFATT99', '0')",
            "INSERT INTO AutoClaimImage (AttachId, ImageData) VALUES ('HFATT01', 'front picture'), ('HFATT02', 'back picture')");
    }

    @AfterClass
    public static void clean() throws Exception {
        // Also removes the user and the company the sign-in uses, so the next run starts from the
        // same rows.
        Db.sql("DELETE FROM PrpLcertifyImg WHERE BusinessNo = 'RHFI01'", "DELETE FROM AutoClaimImage WHERE AttachId LIKE 'HFATT%'",
            "DELETE FROM PrpDuser WHERE UserCode = 'HF104'", "DELETE FROM PrpDcompany WHERE ComCode = '32018104'");
    }

    @Test
    public void picturesAreFetchedOnlyAtNight() throws Exception {
        // Hours 0 to 5 cover 00:00 to 05:59. The hour is read before the request, so a run that
        // crosses 06:00 or midnight between the two can land in the wrong branch.
        boolean night = LocalTime.now().getHour() <= 5;
        String page = WebApp.body(WebApp.get("/thirdparty/claim/UIImageRequest.jsp?BusinessNo=RHFI01"));
        if (night) {
            // each picture the system holds is saved under its business number and marked received; the one it lacks waits
            assertTrue(page, page.contains("Picture front.jpg: ThirdPartyCode HFATT01, ReceiveStatus 1, File target/claim-images/RHFI01/front.jpg"));
            assertTrue(page, page.contains("Picture lost.jpg: ThirdPartyCode HFATT99, ReceiveStatus 0"));
            assertEquals("back picture", new String(Files.readAllBytes(Paths.get("target/claim-images/RHFI01/back.jpg")), "UTF-8"));
        } else {
            assertTrue(page, page.contains("Received: 0"));
            // Three rows, SerialNo 1 to 3, each status followed by a bar: none of them was
            // received.
            assertEquals("0|0|0|", Db.rows("SELECT ReceiveStatus FROM PrpLcertifyImg WHERE BusinessNo = 'RHFI01' ORDER BY SerialNo"));
        }
    }
}
