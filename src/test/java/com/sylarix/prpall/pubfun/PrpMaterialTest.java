/*
 * Checks the PrpMaterial servlet for one business number; the servlet takes Java serialized
 * objects and answers with an object stream. post sends a request with an optional object and
 * returns the answer stream. material builds the record to insert, and rows reads the stored
 * records back as one comparable string. clean deletes the business number's records after every
 * test.
 */
package com.sylarix.prpall.pubfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sylarix.sysframework.dto.PrpMaterialDto;
import com.sylarix.test.WebApp;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The material client's requests to PrpMaterial (insert, getMaxNo, delete) as object streams. */
public class PrpMaterialTest {
    /**
     * One business number scopes every request, every row read and every delete.
     */
    private static final String BIZ = "TMAT0000000000001";

    @BeforeClass
    public static void start() throws Exception {
        WebApp.start();
    }

    @After
    public void clean() throws Exception {
        // Running after each test means every test starts with no materials of BIZ, and getMaxNo
        // starts at 0.
        sql("DELETE FROM PrpMaterial WHERE BusinessNo = '" + BIZ + "'");
    }

    /** Posts one request with the given object (none: an empty object stream) and reads the answer stream. */
    private static ObjectInputStream post(String query, Object body) throws Exception {
        // setDoOutput has to come before getOutputStream; it makes the connection send a request
        // body, which HttpURLConnection sends as a POST.
        HttpURLConnection c = WebApp.get("/PrpMaterial?businessNo=" + BIZ + "&" + query);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-java-serialized-object");
        ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream());
        if (body != null) {
            out.writeObject(body);
        }
        // Closing ends the body. With no object, the servlet still receives the stream header.
        out.close();
        // Any status other than 200 fails here, before the answer is read.
        assertEquals(200, c.getResponseCode());
        return new ObjectInputStream(c.getInputStream());
    }

    private static PrpMaterialDto material(int serialNo, String fileName) {
        PrpMaterialDto dto = new PrpMaterialDto();
        dto.setBusinessNo(BIZ);
        dto.setSerialNo(serialNo);
        dto.setFileName(fileName);
        dto.setOperatorCode("T1010");
        return dto;
    }

    @Test
    public void materialsAreStoredNumberedAndDeleted() throws Exception {
        // getMaxNo answers with a plain int, 0 while nothing is stored, whereas insert and delete
        // answer with the object "success".
        assertEquals(0, post("actionType=getMaxNo", null).readInt());
        assertEquals("success", post("actionType=insert", material(1, "licence.jpg")).readObject());
        assertEquals("success", post("actionType=insert", material(2, "invoice.pdf")).readObject());
        assertEquals(2, post("actionType=getMaxNo", null).readInt());
        assertEquals("1:licence.jpg:19|2:invoice.pdf:19|", rows());

        // After record 1 is deleted, the highest serial number stays 2.
        assertEquals("success", post("actionType=delete&serialNo=1", null).readObject());
        assertEquals("2:invoice.pdf:19|", rows());
        assertEquals(2, post("actionType=getMaxNo", null).readInt());

        // an object of a class the servlet does not accept comes back as the exception, nothing is stored
        Object answer = post("actionType=insert", new java.io.File("x")).readObject();
        // The servlet does not accept java.io.File, so it returns the InvalidClassException as the
        // answer object and stores nothing.
        assertTrue(String.valueOf(answer), answer instanceof java.io.InvalidClassException);
        assertEquals("2:invoice.pdf:19|", rows());
    }

    /** SerialNo:FileName:length of OperateTime of the business number's materials. */
    private static String rows() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            ResultSet rs = dbPool.query("SELECT SerialNo, FileName, OperateTime FROM PrpMaterial WHERE BusinessNo = '"
                    + BIZ + "' ORDER BY SerialNo");
            StringBuilder s = new StringBuilder();
            while (rs.next()) {
                // The OperateTime length of 19 checks the stored time's shape without depending on
                // its value.
                s.append(rs.getInt(1)).append(':').append(rs.getString(2)).append(':')
                        .append(rs.getString(3).length()).append('|');
            }
            rs.close();
            return s.toString();
        } finally {
            dbPool.close();
        }
    }

    /**
     * Runs one update on a pool that is closed even if the update throws.
     */
    static void sql(String statement) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.update(statement);
        } finally {
            dbPool.close();
        }
    }
}
